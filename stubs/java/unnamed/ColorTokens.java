// Stand-in for the Material colour-scheme getters (also named jn1) and the typography local localStyles.
package unnamed;

public final class ColorTokens {
    public static final LocalKey localStyles = TypographyLocals.typography;

    public static long onPrimary(NodeComposer composer) {
        return ThemeColors.of(composer).primaryTextColor;
    }

    public static long outline(NodeComposer composer) {
        return ThemeColors.of(composer).outline;
    }

    public static long secondary(NodeComposer composer) {
        return ThemeColors.of(composer).secondaryTextColor;
    }
}
