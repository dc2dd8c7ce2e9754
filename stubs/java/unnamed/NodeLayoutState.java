// Stand-in for Compose's LayoutNodeLayoutDelegate.
package unnamed;

public final class NodeLayoutState {
    public final UiNode node;
    public int childrenAccessingCount;
    public boolean detachedFromLookahead;
    // Null unless the node is inside a lookahead scope.
    public LookaheadMeasureDelegate lookaheadPass;

    public NodeLayoutState(UiNode node) {
        this.node = node;
    }

    public NodeCoordinatorLayer outerCoordinator() {
        return node.nodeChain.outerCoordinator;
    }
}
