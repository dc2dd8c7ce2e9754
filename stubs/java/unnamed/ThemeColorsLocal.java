// Stand-in for Material's LocalColorScheme (the same ThemeColors object as the shapes local).
package unnamed;

public final class ThemeColorsLocal {
    public static final StyleLocal LOCAL = ThemeLocals.LOCAL_THEME_COLORS;
}
