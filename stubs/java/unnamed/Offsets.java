// Stand-in for Compose's IntOffset arithmetic: x in the high 32 bits, y in the low 32.
package unnamed;

public final class Offsets {
    public static boolean equal(long a, long b) {
        return a == b;
    }

    // (1, 2) + (3, 4) gives (4, 6).
    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
