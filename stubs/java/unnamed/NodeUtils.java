// Stand-in for Compose node helpers; materialize as in ModifierMaterializer.
package unnamed;

public final class NodeUtils {
    public static UiModifier materialize(NodeComposer composer, ModifierChain modifier) {
        return UiModifier.of(modifier);
    }

    // The layout node a modifier node is attached to.
    public static LayoutTreeNode requireLayoutNode(StateNode node) {
        LayoutTreeNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
