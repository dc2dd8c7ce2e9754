/*
 * Holds long keys and values in parallel arrays, with size giving the number of keys in use.
 * indexOf expects the keys in ascending order. withEntry builds a new map rather than changing
 * this one, dropping null values as it copies.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int count, long[] keyArray, Object[] valueArray) {
        this.size = count;
        this.keys = keyArray;
        this.values = valueArray;
    }

    // Returns a compacted copy (null values dropped) with the new entry placed before the first larger key.
    public final LongObjectMap withEntry(long key, Object value) {
        Object[] oldValues = this.values;
        int length = oldValues.length;
        int out = 0;
        int count = 0;
        for (int index = 0; index < length; index++) {
            if (oldValues[index] != null) {
                count++;
            }
        }
        // Example: keys [1, 3, 5] with values [a, null, c] and key 4 give count 2 and newSize 3.
        // The scan copies 1, skips the null at 3, stops at 5 to insert 4, and the tail loop copies
        // 5, giving [1, 4, 5].
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int src = 0;
            long[] oldKeys;
            int oldSize;
            while (true) {
                oldKeys = this.keys;
                oldSize = this.size;
                if (out >= newSize || src >= oldSize) {
                    break;
                }
                long oldKey = oldKeys[src];
                Object oldValue = oldValues[src];
                // An equal key does not stop the scan, so the new entry lands after the existing
                // one and both are kept.
                if (oldKey > key) {
                    newKeys[out] = key;
                    newValues[out] = value;
                    out++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[out] = oldKey;
                    newValues[out] = oldValue;
                    out++;
                }
                src++;
            }
            // Reaching the end without finding a larger key means the new entry goes last, at
            // index count, after every surviving entry.
            if (src == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (out < newSize) {
                    long restKey = oldKeys[src];
                    Object restValue = oldValues[src];
                    if (restValue != null) {
                        newKeys[out] = restKey;
                        newValues[out] = restValue;
                        out++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOf(long key) {
        int high = this.size - 1;
        if (high != -1) {
            long[] sortedKeys = this.keys;
            if (high == 0) {
                long onlyKey = sortedKeys[0];
                // A single key is answered directly; -1 and -2 encode insertion points 0 and 1,
                // matching the general -(low + 1) form.
                return onlyKey == key ? 0 : onlyKey > key ? -1 : -2;
            }
            int low = 0;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                long cmp = Long.compare(sortedKeys[mid], key);
                if (cmp < 0) {
                    low = mid + 1;
                } else {
                    if (cmp <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
            }
            // low is where the key would be inserted. For keys [2, 4, 6] and key 5 the search ends
            // with low 2 and returns -3.
            return -(low + 1);
        }
        return -1;
    }
}
