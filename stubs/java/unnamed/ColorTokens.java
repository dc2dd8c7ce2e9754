// Stand-in for the Material colour-scheme getters and the typography local localStyles.
package unnamed;

public final class ColorTokens {
    public static final LocalKey localStyles = TypographyLocals.typography;

    public static long background(NodeComposer composer) {
        return ThemeColors.of(composer).background;
    }

    public static long outline(NodeComposer composer) {
        return ThemeColors.of(composer).outline;
    }

    public static long divider(NodeComposer composer) {
        return ThemeColors.of(composer).divider;
    }
}
