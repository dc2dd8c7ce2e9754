// Stand-in for Compose's Size(width, height) packing: float bits, width in the high 32.
package unnamed;

public final class SizeUtils {
    public static long pack(float width, float height) {
        return PackedOffset.pack(width, height);
    }
}
