// Stand-in for Compose's Size.width and Size.height of a packed size.
package unnamed;

public final class SizePacking {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
