// Stand-in for Material's LocalShapes under the name the home screen uses (its value, ThemeColors, is also the colour scheme).
package unnamed;

public final class ThemeLocals {
    public static final StyleLocal LOCAL_THEME_COLORS = DefaultLocals.of(ThemeColors.DEFAULT);
}
