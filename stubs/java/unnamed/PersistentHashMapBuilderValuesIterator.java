// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder values iterator; removing through it
// changes the builder.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PersistentHashMapBuilderValuesIterator implements Iterator {
    public final PersistentHashMapBuilder builder;
    public final TrieNodeBaseIterator[] path;
    private final ArrayList<Map.Entry> entries;
    private int index;
    private Object lastKey;
    private boolean canRemove;

    public PersistentHashMapBuilderValuesIterator(PersistentHashMapBuilder builder, TrieNodeBaseIterator[] path) {
        this.builder = builder;
        this.path = path;
        // Copies the entries once, so changes not made through this iterator go unseen; kotlinx's
        // iterator throws ConcurrentModificationException instead.
        this.entries = new ArrayList<>(builder.map.entrySet());
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Map.Entry entry = entries.get(index++);
        lastKey = entry.getKey();
        canRemove = true;
        return path.length > 0 && path[0].kind == 0 ? entry.getKey() : entry.getValue();
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException();
        builder.remove(lastKey);
        canRemove = false;
    }
}
