// Stand-in for Material's ColorScheme and Shapes (one object serves both locals) with the theme colour getters.
package unnamed;

public final class ThemeColors extends ShapeSet {
    public static final ThemeColors DEFAULT = new ThemeColors();

    public long primary = Colors.argb(0xFF1E6FD9);
    public long onPrimary = Colors.argb(0xFFFFFFFF);
    public long background = Colors.argb(0xFFF6F7F9);
    public long surface = Colors.argb(0xFFFFFFFF);
    public long primaryTextColor = Colors.argb(0xFF1B1B1F);
    public long secondaryTextColor = Colors.argb(0xFF5F6368);
    public long outline = Colors.argb(0xFFB0B4BA);
    public long divider = Colors.argb(0xFFE3E5E8);
    public long success = Colors.argb(0xFF2E7D32);
    public long error = Colors.argb(0xFFC62828);
    public Shape cardShape = new CornerShape(12.0F);
    public Shape buttonShape = defaultShape;
    // Surface colours AppUtils.drawStyledSurface caches on the scheme.
    public ColorSet cachedColors;

    /**
     * A null composer, or a provided value that is not a ThemeColors, gives DEFAULT here, whereas
     * Material reads the provided colour scheme only inside composition.
     */
    public static ThemeColors of(NodeComposer composer) {
        Object value = composer == null ? null : composer.consume(ThemeColorsLocal.LOCAL);
        return value instanceof ThemeColors ? (ThemeColors) value : DEFAULT;
    }

    public static long primaryText(NodeComposer composer) {
        return of(composer).primaryTextColor;
    }

    public static long secondaryText(NodeComposer composer) {
        return of(composer).secondaryTextColor;
    }
}
