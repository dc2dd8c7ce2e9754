// Stand-in for Compose's LookaheadPassDelegate: a node's lookahead measure and placement state.
package unnamed;

public final class LookaheadMeasureDelegate extends LookaheadPass {
    public final NodeLayoutState layoutState;
    // The same object as alignments.
    public final AlignmentState alignmentLines = alignments;
    // MAX_VALUE marks a node not placed in the current pass.
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public UsageKind usage = UsageKind.NotUsed;
    public long placementPosition;
    public long placementOffset;
    public boolean placed;

    public LookaheadMeasureDelegate(NodeLayoutState layoutState) {
        this.layoutState = layoutState;
    }

    public NodeCoordinatorLayer innerCoordinator() {
        return layoutState.node.nodeChain.innerCoordinator;
    }

    public void markSubtreeAsNotPlaced(boolean inLookahead) {
        if (!placed) {
            return;
        }
        placed = false;
        NodeVector children = layoutState.node.childrenVector();
        for (int i = 0; i < children.size; i++) {
            LookaheadMeasureDelegate child = ((UiNode) children.content[i]).layoutState.lookaheadPass;
            if (child != null) {
                child.markSubtreeAsNotPlaced(inLookahead);
            }
        }
    }
}
