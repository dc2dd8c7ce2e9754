// Stand-in for Material's Typography: one object carries the fields of both its names (TextStyles and TypeScale).
package unnamed;

public final class TypeScale extends TextStyles {
    public static final TypeScale DEFAULT = new TypeScale();

    public TextStyleSpec titleStyle = headingStyle;
    public TextStyleSpec labelStyle = TextStyleSpec.sized(15.0F, ColorRole.SECONDARY);
    public TextStyleSpec captionStyle = hintStyle;
    public TextStyleSpec bodyStyle = TextStyleSpec.sized(14.0F, null);
}
