// Stands in for ComposeUiNode.Constructor.
package unnamed;

public final class NodeConstructors {
    public static final IndexedFactory CONSTRUCTOR = NodeFactories.layoutNode;

    private NodeConstructors() {
    }
}
