package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to objects in two parallel arrays sorted by key. Removal only marks a slot; a
 * full put or an indexed read compacts the arrays later.
 */
public final class SparseLongMap implements Cloneable {
    /**
     * Sorted keys; a slot whose value is AndroidxStatics.DELETED has been deleted.
     */
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public SparseLongMap() {
        this(10);
    }

    public SparseLongMap(int capacity) {
        // Capacity 0 shares the EMPTY_LONGS and EMPTY_OBJECTS arrays instead of allocating new ones.
        if (capacity == 0) {
            keys = ContainerHelpers.EMPTY_LONGS;
            values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next power of two minus 12
            int byteSize = capacity * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            // For capacity 10, 80 bytes rounds up to 116, giving 14 slots.
            capacity = byteSize / 8;
            keys = new long[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void remove(long key) {
        // A negative result means the key is absent, so nothing is marked.
        int i = ContainerHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            if (values[i] != AndroidxStatics.DELETED) {
                values[i] = AndroidxStatics.DELETED;
                // Compaction is deferred to the next put on a full array, size() or an indexed
                // read.
                garbage = true;
            }
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(long key, Object value) {
        int i = ContainerHelpers.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            // Reuses a deleted slot exactly at the insertion point, which keeps keys sorted
            // without shifting.
            if (i < size && values[i] == AndroidxStatics.DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compacts only when the array is full, so deleted slots are reclaimed before growing.
            if (garbage && size >= keys.length) {
                int n = size;
                int o = 0;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;

                for (int j = 0; j < n; j++) {
                    Object val = valueArray[j];

                    if (val != AndroidxStatics.DELETED) {
                        if (j != o) {
                            keyArray[o] = keyArray[j];
                            valueArray[o] = val;
                            valueArray[j] = null;
                        }

                        o++;
                    }
                }

                garbage = false;
                size = o;

                // Search again because indices may have changed.
                i = ~ContainerHelpers.binarySearch(keys, size, key);
            }

            // Grows with the same rounding: 14 full slots give 120 bytes, rounded to 244, so 30
            // slots.
            if (size >= keys.length) {
                int byteSize = (size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                }
                final int newCapacity = byteSize / 8;

                keys = Arrays.copyOf(keys, newCapacity);
                values = Arrays.copyOf(values, newCapacity);
            }

            // Shifts entries from i up by one to open the slot; skipped when appending at the end.
            if (size - i != 0) {
                ArraysKt.copyInto(keys, keys, i + 1, i, size);
                ArraysKt.copyInto(values, values, i + 1, i, size);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this map
     * currently stores.
     */
    public int size() {
        // Compacts first so deleted slots are not counted.
        if (garbage) {
            int n = size;
            int o = 0;
            long[] keys = this.keys;
            Object[] values = this.values;

            for (int i = 0; i < n; i++) {
                Object val = values[i];

                if (val != AndroidxStatics.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }

                    o++;
                }
            }

            garbage = false;
            size = o;
        }

        return size;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public long keyAt(int index) {
        if (index < 0 || index >= size) {
            RuntimeHelpers.throwIndexOutOfBoundsException(PrefsUtil.append("Expected index to be within 0..size()-1, but was ", index));
            return 0L;
        }
        // Compaction can move entries, so index counts live mappings only.
        if (garbage) {
            int n = size;
            int o = 0;
            long[] keys = this.keys;
            Object[] values = this.values;

            for (int i = 0; i < n; i++) {
                Object val = values[i];

                if (val != AndroidxStatics.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }

                    o++;
                }
            }

            garbage = false;
            size = o;
        }
        return keys[index];
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public Object valueAt(int index) {
        if (index < 0 || index >= size) {
            RuntimeHelpers.throwIndexOutOfBoundsException(PrefsUtil.append("Expected index to be within 0..size()-1, but was ", index));
            return null;
        }
        if (garbage) {
            int n = size;
            int o = 0;
            long[] keys = this.keys;
            Object[] values = this.values;

            for (int i = 0; i < n; i++) {
                Object val = values[i];

                if (val != AndroidxStatics.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }

                    o++;
                }
            }

            garbage = false;
            size = o;
        }
        return values[index];
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        SparseLongMap clone = (SparseLongMap) super.clone();
        // Arrays are copied so puts and removes on the clone leave this map unchanged; the value
        // objects themselves are shared.
        clone.keys = keys.clone();
        clone.values = values.clone();
        return clone;
    }

    /**
     * Returns a string representation of this map.
     */
    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
