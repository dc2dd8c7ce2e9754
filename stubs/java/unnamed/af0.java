// Stand-in for the obfuscated boxed Size of the text-selection code; the same thing as PackedSize.
package unnamed;

public final class af0 extends PackedSize {
    public final long a;

    public af0(long packed) {
        super(packed);
        this.a = packed;
    }

    public static boolean b(long a, long b) {
        return valuesEqual(a, b);
    }
}
