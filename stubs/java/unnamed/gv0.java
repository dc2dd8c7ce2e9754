// Stand-in for the obfuscated boxed Offset of the text-selection code; the same thing as PackedOffset.
package unnamed;

public final class gv0 extends PackedOffset {
    public final long a;

    public gv0(long value) {
        super(value);
        this.a = value;
    }

    public static gv0 a(long value) {
        return new gv0(value);
    }
}
