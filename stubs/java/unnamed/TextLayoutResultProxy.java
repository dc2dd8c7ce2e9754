// Stands in for Compose's TextLayoutResultProxy: the layout result and the inner text offset.
package unnamed;

public final class TextLayoutResultProxy {
    public final TextLayoutResult value;
    // Offset of the text inside the decoration box, as a packed float offset.
    public long innerOffset;

    public TextLayoutResultProxy(TextLayoutResult result) {
        this.value = result;
    }

    // A decoration-box position to a text position.
    public long translateDecorationToInnerCoordinates(long position) {
        return PackedOffset.add(position, PackedOffset.pack(-Float.intBitsToFloat((int) (innerOffset >> 32)),
                -Float.intBitsToFloat((int) innerOffset)));
    }
}
