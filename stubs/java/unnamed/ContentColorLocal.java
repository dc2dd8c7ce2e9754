// Stand-in for Material's LocalContentColor (a boxed colour, ColorValue); unprovided it is unspecified, so text takes
// the text colour of the colour scheme in effect (ViewRenderer).
package unnamed;

public final class ContentColorLocal {
    public static final StyleLocal LOCAL = DefaultLocals.of(ColorValue.box(Colors.UNSET));
}
