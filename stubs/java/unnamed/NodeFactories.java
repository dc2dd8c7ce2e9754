// Stands in for ComposeUiNode.Companion and its Constructor value.
package unnamed;

public final class NodeFactories {
    public static final IndexedFactory layoutNode = new IndexedFactory(0);
    public static final IndexedFactory CONSTRUCTOR = layoutNode;
    public static final IndexedFactory DEFAULT = layoutNode;
    public static final NodeFactories COMPANION = new NodeFactories();

    private NodeFactories() {
    }
}
