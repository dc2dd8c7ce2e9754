// Stand-in for Material's LocalContentColor (a boxed colour, ColorValue).
package unnamed;

public final class ContentColorLocal {
    public static final StyleLocal LOCAL = DefaultLocals.of(ColorValue.box(ThemeColors.DEFAULT.primaryTextColor));
}
