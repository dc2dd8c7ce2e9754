// Stand-in for Compose's TextLayoutResultProxy (obfuscated name): the layout result and the inner text offset.
package unnamed;

public final class pm1 {
    public final om1 a;
    // Offset of the text inside the decoration box, as a packed float offset.
    public long innerOffset;

    public pm1(om1 result) {
        this.a = result;
    }

    // translateDecorationToInnerCoordinates: a decoration-box position to a text position.
    public long d(long position) {
        return PackedOffset.add(position, PackedOffset.pack(-Float.intBitsToFloat((int) (innerOffset >> 32)),
                -Float.intBitsToFloat((int) innerOffset)));
    }
}
