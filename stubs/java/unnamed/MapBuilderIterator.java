// Stands in for the iterators of kotlin.collections.builders.MapBuilder (kind 0 keys, 1 entries, 2 values).
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapBuilderIterator implements Iterator {
    public final MapBuilder map;
    public final int kind;
    private int index;
    private int last = -1;

    public MapBuilderIterator(MapBuilder map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = index++;
        if (kind == 0) return map.keys.get(last);
        // Kotlin's MapBuilder entry iterator yields entries whose setValue writes through to the
        // map; these entries are immutable.
        if (kind == 1) return new AbstractMap.SimpleImmutableEntry(map.keys.get(last), map.values.get(last));
        return map.values.get(last);
    }

    @Override
    public void remove() {
        if (last < 0) throw new IllegalStateException();
        map.checkIsMutable();
        map.removeEntryAt(last);
        index = last;
        last = -1;
    }
}
