// Stand-in for Material's LocalShapes under its obfuscated name.
package unnamed;

public final class ld1 {
    public static final StyleLocal a = ThemeLocals.LOCAL_THEME_COLORS;
}
