// Stand-in for Compose's TextStyle: colour, size in sp and weight (TextStyleSpec is the sub-type every value has).
package unnamed;

public class Style {
    public long color = Colors.UNSET;
    public float fontSize = 14.0F;
    public ColorRole fontWeight;

    public final long color() {
        return color;
    }

    // The other style's set values win.
    public Style merge(Style other) {
        if (other == null) {
            return this;
        }
        TextStyleSpec merged = new TextStyleSpec(this);
        if (other.color != Colors.UNSET) {
            merged.color = other.color;
        }
        merged.fontSize = other.fontSize;
        if (other.fontWeight != null) {
            merged.fontWeight = other.fontWeight;
        }
        return merged;
    }

    // TextStyle.copy(color, fontSize, fontWeight, ...); sizes, spacing and alignment are not used here.
    public static Style copy(Style style, long color, long fontSize, ColorRole fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        TextStyleSpec copy = new TextStyleSpec(style);
        if (color != Colors.UNSET) {
            copy.color = color;
        }
        if (fontWeight != null) {
            copy.fontWeight = fontWeight;
        }
        return copy;
    }
}
