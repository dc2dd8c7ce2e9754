// Stand-in for Compose's invalidateSemantics(SemanticsModifierNode).
package unnamed;

public final class SemanticsUpdater {
    public static void invalidateSemantics(StateNode node) {
        // Only flags the node; Compose invalidates the layout node's semantics.
        node.semanticsInvalid = true;
    }
}
