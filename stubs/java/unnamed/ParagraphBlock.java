// Stand-in for Compose's MultiParagraph: intrinsics laid out under constraints.
package unnamed;

/**
 * Only holds its arguments; Compose's MultiParagraph lays text out.
 */
public final class ParagraphBlock {
    public final ParagraphMetrics metrics;
    public final long constraints;
    public final int maxLines;
    public final int overflow;

    public ParagraphBlock(ParagraphMetrics metrics, long constraints, int maxLines, int overflow) {
        this.metrics = metrics;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }
}
