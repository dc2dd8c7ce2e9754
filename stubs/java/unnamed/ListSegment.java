// Stands in for kotlinx.coroutines.internal.Segment: a numbered node of a lock-free segment list.
package unnamed;

public class ListSegment extends NodeValue {
    public final long id;
    private volatile boolean removed;

    public ListSegment(long id, ListSegment prev) {
        super(prev);
        this.id = id;
    }

    /** The last segment (no next) is never reported removed, so the list keeps its tail. */
    @Override
    public boolean isRemoved() {
        return removed && getNext() != null;
    }

    /** Marks this segment removed and unlinks it from its neighbours. */
    public void remove() {
        removed = true;
        removeNode();
    }
}
