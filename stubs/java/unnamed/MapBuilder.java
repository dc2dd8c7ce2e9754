// Stands in for kotlin.collections.builders.MapBuilder: a map over parallel key and value lists.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MapBuilder extends AbstractMap {
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();
    /** The number of entries. */
    public int size;
    public boolean isReadOnly;

    public void checkIsMutable() {
        if (isReadOnly) throw new UnsupportedOperationException();
    }

    /** The index of the first entry holding value, or -1. */
    public int findValue(Object value) {
        return values.indexOf(value);
    }

    /** Removes the entry at index. */
    public void removeEntryAt(int index) {
        keys.remove(index);
        values.remove(index);
        size--;
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        int index = keys.indexOf(key);
        if (index >= 0) return values.set(index, value);
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int index = keys.indexOf(key);
        if (index < 0) return null;
        Object old = values.get(index);
        removeEntryAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        keys.clear();
        values.clear();
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Returns a fresh snapshot of immutable entries, unlike Kotlin's MapBuilder, whose entries
     * view is live: here setValue throws, and removing from this set, or from keySet through it,
     * leaves the map unchanged.
     */
    @Override
    public Set entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        for (int i = 0; i < size; i++) entries.add(new SimpleImmutableEntry(keys.get(i), values.get(i)));
        return entries;
    }

    @Override
    public java.util.Collection values() {
        return new MapValuesView(0, this);
    }
}
