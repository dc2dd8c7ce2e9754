// Stand-in for Compose's TextLayoutResult.
package unnamed;

public final class OutputModel {
    public final LayoutInput input;
    public final ParagraphBlock block;
    // Width in the high 32 bits, height in the low 32.
    public final long size;

    public OutputModel(LayoutInput input, ParagraphBlock block, long size) {
        this.input = input;
        this.block = block;
        this.size = size;
    }
}
