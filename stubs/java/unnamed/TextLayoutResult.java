// Stands in for Compose's TextLayoutResult over its MultiParagraph.
package unnamed;

/**
 * Compose's also carries layout input and size.
 */
public final class TextLayoutResult {
    public final MultiParagraph multiParagraph;

    public TextLayoutResult(MultiParagraph paragraph) {
        this.multiParagraph = paragraph;
    }

    public float getLineLeft(int line) {
        return multiParagraph.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.layout.getLineRight(line);
    }
}
