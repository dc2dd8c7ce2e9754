/*
 * Keeps a lazily created table of float values keyed by StateKey on a backing owner, and passes
 * font scale and density through to that owner. The table is three parallel arrays of keys, values
 * and state bytes, and size counts the filled slots.
 */
package unnamed;

import java.util.Arrays;

public final class FloatStateTracker implements BoundedFloatSource {
  public final StateOwner source;

  public long packedMin;

  public long packedMax;

  public boolean active;

  /**
   * Adds or updates one entry. A matching key with the same value only resets state 2 to 0. A
   * matching key with a new value overwrites it and marks the entry 1. A new key is appended with
   * state 3.
   */
  public final void putEntry(StateKey key, float value) {
    StateOwner backing = source;
    KeyedFloatMap store = backing.floatMap;
    // Builds the map on first use and stores it on the owner, so later calls share it.
    if (store == null) {
      store = new KeyedFloatMap();
      backing.floatMap = store;
    }

    // Finds the key by linear search, so the cost grows with the number of entries.
    int index = ArrayUtils.indexOf(store.keys, key);
    if (index >= 0) {
      float[] valueBuffer = store.values;
      if (valueBuffer[index] == value) {
        byte[] off = store.states;
        if (off[index] == 2) off[index] = 0;
        return;
      }
      valueBuffer[index] = value;
      store.states[index] = 1;
      return;
    }

    StateKey[] keysBuffer = store.keys;
    // When full, all three arrays double in capacity together so their indexes stay aligned; for
    // example 8 slots become 16.
    if (store.size == keysBuffer.length) {
      int newCapacity = keysBuffer.length * 2;
      store.keys = Arrays.copyOf(keysBuffer, newCapacity);
      store.values = Arrays.copyOf(store.values, newCapacity);
      store.states = Arrays.copyOf(store.states, newCapacity);
    }

    store.keys[store.size] = key;
    store.states[store.size] = 3;
    store.values[store.size] = value;

    store.size += 1;
  }

  public FloatStateTracker(StateOwner backing) {
    source = backing;
    // both packed 32-bit halves start at Integer.MAX_VALUE
    packedMin = 9223372034707292159L;
    // packedMax starts at zero, while packedMin starts at the largest value in each half.
    packedMax = 0L;
  }

  @Override
  public final float getFontScale() {
    return source.getFontScale();
  }

  @Override
  public final float getDensity() {
    return source.getDensity();
  }
}
