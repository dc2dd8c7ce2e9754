// Stand-in for Compose's TextStyle (the concrete class of every Style).
package unnamed;

import java.util.Objects;

public final class TextStyleSpec extends Style {
    /**
     * DEFAULT keeps Style's 14 sp font size, unlike Compose's TextStyle.Default, whose font size
     * is unspecified.
     */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(null);

    public TextStyleSpec(Style from) {
        if (from != null) {
            color = from.color;
            fontSize = from.fontSize;
            fontWeight = from.fontWeight;
        }
    }

    public static TextStyleSpec sized(float fontSize, ColorRole fontWeight) {
        TextStyleSpec style = new TextStyleSpec(null);
        style.fontSize = fontSize;
        style.fontWeight = fontWeight;
        return style;
    }

    public static TextStyleSpec copyWith(Style style, long color, long fontSize, ColorRole fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return (TextStyleSpec) Style.copy(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).color == color
                && ((TextStyleSpec) other).fontSize == fontSize && ((TextStyleSpec) other).fontWeight == fontWeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight);
    }
}
