// Stand-in for Compose's MultiParagraphIntrinsics.
package unnamed;

import java.util.List;

/**
 * Only holds its arguments; Compose's version measures intrinsic widths.
 */
public final class ParagraphMetrics {
    public final StyledText text;
    public final ScreenDensity density;
    public final FontResolver fontResolver;
    public final TextStyleSpec style;
    public final List placeholders;
    public final boolean softWrap;

    public ParagraphMetrics(StyledText text, ScreenDensity density, FontResolver fontResolver, TextStyleSpec style,
            List placeholders, boolean softWrap) {
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.style = style;
        this.placeholders = placeholders;
        this.softWrap = softWrap;
    }
}
