// Stand-in for Compose's LayoutNode lookahead-root checks.
package unnamed;

public final class NodeChecks {
    public static boolean hasLookaheadRoot(UiNode node) {
        return node.lookaheadRoot != null;
    }
}
