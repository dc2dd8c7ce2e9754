// Stand-in for Compose's Spacer.
package unnamed;

public final class SpacerLayout {
    public static void spacer(NodeComposer composer, ModifierChain modifier) {
        Layouts.leaf(composer, modifier);
    }
}
