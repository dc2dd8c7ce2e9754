// Stands in for Compose UI's LayoutNode: one emitted layout with what its updaters set; ViewRenderer shows the tree.
package unnamed;

import java.util.ArrayList;

public class LayoutTreeNode {
    public static final NodeFactory constructorFactory = NodeFactories.layoutNode;

    public final ArrayList<LayoutTreeNode> children = new ArrayList<>();
    public LayoutTreeNode parent;
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public long compositeKeyHash;
    // Lookahead layout state: a UiNode sets measureState to its layoutState.
    public NodeLayoutState measureState;
    public UiDirection layoutDirection = UiDirection.Ltr;

    @Override
    public String toString() {
        return "LayoutTreeNode(" + children.size() + " children, policy " + measurePolicy + ")";
    }
}
