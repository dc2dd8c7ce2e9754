// Stand-in for Compose's TextRange companion (obfuscated name): its packed-range constant.
package unnamed;

public final class vm1 {
    // The packed empty range (0, 0).
    public static final int c = 0;
}
