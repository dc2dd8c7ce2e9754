// Stand-in for Material's LocalShapes.
package unnamed;

public final class ShapeLocals {
    public static final StyleLocal LOCAL_SHAPES = ThemeLocals.LOCAL_THEME_COLORS;
}
