// Stands in for Compose's CompositionLocalProvider.
package unnamed;

public final class IconDrawer {
    private IconDrawer() {
    }

    public static void draw(ProvidedEntry entry, Object content, NodeComposer composer, int changed) {
        ComposeHelpers.provideLocal(entry, content, composer, changed);
    }
}
