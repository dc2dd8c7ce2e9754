// Stand-in for Compose's PaddingValues(start, top, end, bottom).
package unnamed;

public final class EdgePadding extends ry0 {
    public EdgePadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
