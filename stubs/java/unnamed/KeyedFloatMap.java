// Stands in for the compose-ui ruler value map: parallel key, value and state arrays filled up to size.
package unnamed;

public final class KeyedFloatMap {
    public StateKey[] keys = new StateKey[4];
    public float[] values = new float[4];
    /** Per-entry change state as FloatStateTracker writes it (0 unchanged, 1 changed, 2 stale, 3 new). */
    public byte[] states = new byte[4];
    public int size;
}
