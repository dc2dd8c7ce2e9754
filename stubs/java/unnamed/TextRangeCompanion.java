// Stands in for Compose's TextRange.Companion: its packed-range constant.
package unnamed;

public final class TextRangeCompanion {
    // The packed empty range (0, 0).
    public static final int Zero = 0;
}
