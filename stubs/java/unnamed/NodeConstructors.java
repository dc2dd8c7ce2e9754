// Stands in for ComposeUiNode.Constructor under another renamed holder.
package unnamed;

public final class NodeConstructors {
    public static final IndexedFactory CONSTRUCTOR = NodeFactories.layoutNode;

    private NodeConstructors() {
    }
}
