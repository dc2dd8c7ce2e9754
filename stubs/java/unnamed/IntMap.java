// Stands in for androidx.collection.MutableIntObjectMap: objects by int key.
package unnamed;

import java.util.HashMap;

public final class IntMap {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }

    public Object remove(int key) {
        return values.remove(key);
    }

    public int size() {
        return values.size();
    }
}
