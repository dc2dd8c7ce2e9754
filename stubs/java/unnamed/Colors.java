// Stand-in for Compose's Color: a boxed colour (value) and the theme colour getters of the home screen.
package unnamed;

public class Colors {
    // Color.Unspecified; a colour is (argb << 32) as in Compose's sRGB packing.
    public static final long UNSET = 16L;
    public static final long unspecified = 16L;

    public long value;

    public static long argb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    // The ARGB int of a colour, or 0 when it is unspecified.
    public static int toArgb(long color) {
        return color == 16L ? 0 : (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != 16L;
    }

    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return argb((a << 24) | (argb & 0xffffff));
    }

    public static long primaryColor(NodeComposer composer) {
        return ThemeColors.of(composer).primary;
    }

    public static long onPrimaryColor(NodeComposer composer) {
        return ThemeColors.of(composer).onPrimary;
    }

    public static long accentColor(NodeComposer composer) {
        return ThemeColors.of(composer).primary;
    }

    public static long muted(NodeComposer composer) {
        return ThemeColors.of(composer).secondaryTextColor;
    }
}
