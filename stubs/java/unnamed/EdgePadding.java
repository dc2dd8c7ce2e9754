// Stand-in for Compose's PaddingValues(start, top, end, bottom).
package unnamed;

public final class EdgePadding {
    public float start;
    public float top;
    public float end;
    public float bottom;

    /**
     * Negative values are kept, where Compose's PaddingValues throws.
     */
    public EdgePadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
