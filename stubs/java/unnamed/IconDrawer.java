// Stands in for Compose's CompositionLocalProvider under another renamed holder.
package unnamed;

public final class IconDrawer {
    private IconDrawer() {
    }

    public static void draw(ProvidedEntry entry, Object content, NodeComposer composer, int changed) {
        ComposeHelpers.provideLocal(entry, content, composer, changed);
    }
}
