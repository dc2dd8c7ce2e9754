// Stand-in for Compose's Color.equals on packed colours.
package unnamed;

public final class ColorCompare {
    public static boolean same(long a, long b) {
        return a == b;
    }
}
