// Stands in for Compose UI's LayoutNode as the lookahead code sees it; the node factory makes every node a UiNode.
package unnamed;

import java.util.List;

public class UiNode extends LayoutTreeNode implements NodeElement {
    public final NodeLayoutState layoutState = new NodeLayoutState(this);
    public final NodeChain nodeChain = new NodeChain();
    public boolean isDeactivated;
    public UiNode lookaheadRoot;
    // The host view once attached (Compose's Owner).
    public Object owner;

    // The node's layout state under its LayoutTreeNode name, and its coordinator's node.
    public UiNode() {
        measureState = layoutState;
        nodeChain.innerCoordinator.layoutNode = this;
    }

    /** The children in emission order, as Compose's MutableVector. */
    public NodeVector childrenVector() {
        NodeVector vector = new NodeVector();
        for (LayoutTreeNode child : children) {
            vector.add(child);
        }
        return vector;
    }

    public List<Object> childrenList() {
        return new NodeListView(childrenVector());
    }
}
