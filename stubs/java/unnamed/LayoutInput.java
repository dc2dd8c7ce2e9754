// Stand-in for Compose's TextLayoutInput: everything a text layout was made from.
package unnamed;

import java.util.List;

/**
 * Unlike Compose's TextLayoutInput, this defines no equals or hashCode, so two inputs compare only
 * by identity.
 */
public final class LayoutInput {
    public final StyledText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final UiDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(StyledText text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap,
            int overflow, ScreenDensity density, UiDirection layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
