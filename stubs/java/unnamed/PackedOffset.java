// Stand-in for Compose's boxed Offset: x and y as float bits, x in the high 32 bits.
package unnamed;

public class PackedOffset {
    // Two names for the one packed long; both always hold the same value.
    public final long value;
    public final long packed;

    public PackedOffset(long value) {
        this.value = value;
        this.packed = value;
    }

    public static PackedOffset box(long value) {
        return new PackedOffset(value);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // Adds the halves as floats: (1, 2) + (3, 4) gives (4, 6).
    public static long add(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
