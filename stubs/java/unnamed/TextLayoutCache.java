// Stand-in for Compose's ParagraphLayoutCache: the text settings and the last layout made from them.
package unnamed;

public final class TextLayoutCache {
    public String text;
    public TextStyleSpec style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public ScreenDensity density;
    public UiDirection layoutDirection;
    public ParagraphBlock paragraph;
    public ParagraphMetrics intrinsics;
    public long constraints;
    public long layoutSize;
    // A history of invalidations, two bits each (see ReplyStateAction).
    public long layoutState;

    public TextLayoutCache(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap,
            int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    // Drops the laid-out paragraph so the next layout starts from the current settings.
    public void invalidate() {
        paragraph = null;
        intrinsics = null;
        layoutDirection = null;
        layoutSize = 0L;
    }

    public void setDensity(ScreenDensity density) {
        if (this.density != density) {
            this.density = density;
            invalidate();
        }
    }
}
