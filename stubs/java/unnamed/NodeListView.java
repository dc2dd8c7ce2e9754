// Stand-in for Compose's MutableVector.asMutableList view.
package unnamed;

import java.util.AbstractList;

/**
 * Read-only, unlike Compose's view: AbstractList's add and remove throw here.
 */
public final class NodeListView extends AbstractList<Object> {
    public final Object vector;

    public NodeListView(NodeVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        NodeVector items = (NodeVector) vector;
        if (index < 0 || index >= items.size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + items.size);
        }
        return items.content[index];
    }

    @Override
    public int size() {
        return ((NodeVector) vector).size;
    }
}
