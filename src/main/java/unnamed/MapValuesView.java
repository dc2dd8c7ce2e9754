package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Collection view over a map's values; kind 0 wraps a ro0, any other kind a q01. Clearing or
 * removing through the view changes that map.
 */
public final class MapValuesView extends AbstractCollection implements Collection, pg0 {
    public final int kind;
    public final Object map;

    public MapValuesView(int kind, Object map) {
        this.kind = kind;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        // Adding is rejected for both kinds.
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
                // AbstractCollection.addAll calls add for each element, so this throws unless the
                // collection is empty, in which case it returns false.
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ro0) this.map).clear();
                return;
            default:
                ((q01) this.map).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ro0) this.map).containsValue(obj);
            default:
                return ((q01) this.map).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ro0) this.map).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new oo0((ro0) this.map, 2);
            default:
                q01 persistentMap = (q01) this.map;
                return new x01(persistentMap, new ip1[]{new jp1(2), new jp1(2), new jp1(2), new jp1(2), new jp1(2), new jp1(2), new jp1(2), new jp1(2)});
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // Removes a single entry holding obj; other entries with an equal value stay.
                ro0 builder = (ro0) this.map;
                builder.b();
                int index = builder.g(obj);
                if (index < 0) {
                    return false;
                }
                builder.j(index);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((ro0) this.map).b();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((ro0) this.map).b();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // Size is read from the map's field, not counted.
                return ((ro0) this.map).l;
            default:
                return ((q01) this.map).h;
        }
    }
}
