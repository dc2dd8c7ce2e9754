// Stand-in for Compose's TextRange accessors; the same operations as TextRange's statics.
package unnamed;

public final class TextRangeUtils {
    public static int start(long range) {
        return TextRange.getStart(range);
    }

    public static int end(long range) {
        return TextRange.getEnd(range);
    }

    public static int length(long range) {
        return TextRange.length(range);
    }
}
