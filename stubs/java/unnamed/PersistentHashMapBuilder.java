// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable map that keeps its size in a field.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class PersistentHashMapBuilder extends AbstractMap {
    public final LinkedHashMap map = new LinkedHashMap();
    /** The number of entries. */
    public int size;

    @Override
    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        size = map.size();
        return old;
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object remove(Object key) {
        Object old = map.remove(key);
        size = map.size();
        return old;
    }

    @Override
    public void clear() {
        map.clear();
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Read-only here, unlike the kotlinx builder's entries, which allow removal; entries keep
     * insertion order, not trie order.
     */
    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public java.util.Collection values() {
        return new MapValuesView(1, this);
    }
}
