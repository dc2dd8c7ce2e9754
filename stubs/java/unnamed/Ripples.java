// Stand-in for Material3's ripple() with its defaults mask.
package unnamed;

public final class Ripples {
    // Mask bit 0: bounded takes its default (true); bit 1: radius takes its default (NaN, unspecified).
    public static RippleSpec create(boolean bounded, float radius, int mask) {
        return new RippleSpec((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius, 16L);
    }
}
