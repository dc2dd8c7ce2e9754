/*
 * Presents a builder map's values as a collection without holding any itself. The kind chosen at
 * construction decides which builder type every method casts map to, so a mismatched pair fails
 * with ClassCastException on first use. Queries and size read straight from the builder. Kind 0
 * rejects adding outright. For other kinds, addAll defers to AbstractCollection, which calls add
 * and so also throws unless the argument is empty. Kind 0 removes through MapBuilder calls; other
 * kinds inherit AbstractCollection's removal, which walks iterator() and removes through it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Values view of a MapBuilder (kind 0) or a PersistentHashMapBuilder (other kinds). Clearing or
 * removing through the view changes that map.
 */
public final class MapValuesView extends AbstractCollection implements Collection, KMutableCollection {
    public final int kind;
    /**
     * A MapBuilder when kind is 0, otherwise a PersistentHashMapBuilder; every call sees the map's
     * current contents.
     */
    public final Object map;

    public MapValuesView(int kind, Object map) {
        this.kind = kind;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.map).clear();
                return;
            default:
                ((PersistentHashMapBuilder) this.map).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.map).containsValue(obj);
            default:
                return ((PersistentHashMapBuilder) this.map).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.map).isEmpty();
            default:
                // AbstractCollection answers this as size() == 0, which reads the builder's size
                // field.
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapBuilderIterator((MapBuilder) this.map, 2);
            default:
                PersistentHashMapBuilder persistentMap = (PersistentHashMapBuilder) this.map;
                // The values iterator receives an array of eight TrieNodeIterator objects, each
                // built with 2.
                return new PersistentHashMapBuilderValuesIterator(persistentMap, new TrieNodeBaseIterator[]{new TrieNodeIterator(2), new TrieNodeIterator(2), new TrieNodeIterator(2), new TrieNodeIterator(2), new TrieNodeIterator(2), new TrieNodeIterator(2), new TrieNodeIterator(2), new TrieNodeIterator(2)});
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MapBuilder builder = (MapBuilder) this.map;
                // Runs before the search, so this check applies whether or not obj is present.
                builder.checkIsMutable();
                // A negative index means no entry holds obj. Only the one entry at the returned
                // index is removed, so a value stored under several keys needs one call per key.
                int index = builder.findValue(obj);
                if (index < 0) {
                    return false;
                }
                builder.removeEntryAt(index);
                return true;
            default:
                // AbstractCollection.remove scans iterator() and removes the first equal value
                // through that iterator.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.map).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.map).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.map).size;
            default:
                return ((PersistentHashMapBuilder) this.map).size;
        }
    }
}
