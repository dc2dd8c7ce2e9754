// The app theme's status colours (healthy green, error red).
package unnamed;

public final class StatusColors {
    public static long success(NodeComposer composer) {
        return ThemeColors.of(composer).success;
    }

    public static long error(NodeComposer composer) {
        return ThemeColors.of(composer).error;
    }
}
