// Stands in for the node type parameter of kotlinx.coroutines.internal.ConcurrentLinkedListNode (what prev points at).
package unnamed;

public abstract class NodeValue extends LinkedNode {
    public NodeValue(NodeValue prev) {
        super(prev);
    }
}
