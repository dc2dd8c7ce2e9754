// Stand-in for Material's Typography: one object carries the fields of every name (TextStyles, wp1).
package unnamed;

public final class TypeScale extends wp1 {
    public static final TypeScale DEFAULT = new TypeScale();

    public TextStyleSpec titleStyle = headingStyle;
    public TextStyleSpec labelStyle = TextStyleSpec.sized(15.0F, ColorRole.SECONDARY);
    public TextStyleSpec captionStyle = hintStyle;
    public TextStyleSpec bodyStyle = TextStyleSpec.sized(14.0F, null);
}
