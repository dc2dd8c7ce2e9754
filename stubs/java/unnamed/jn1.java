// Stand-in for the Material colour-scheme getters under their obfuscated name: b background, d outline, e secondary text, f divider, g primary text.
package unnamed;

public final class jn1 {
    public static long b(NodeComposer composer) {
        return ThemeColors.of(composer).background;
    }

    public static long d(NodeComposer composer) {
        return ThemeColors.of(composer).outline;
    }

    public static long e(NodeComposer composer) {
        return ThemeColors.of(composer).secondaryTextColor;
    }

    public static long f(NodeComposer composer) {
        return ThemeColors.of(composer).divider;
    }

    public static long g(NodeComposer composer) {
        return ThemeColors.of(composer).primaryTextColor;
    }
}
