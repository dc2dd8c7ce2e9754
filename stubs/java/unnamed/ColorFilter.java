// Stand-in for Compose's BorderStroke (width in dp and colour); the decompiled code names it ColorFilter.
package unnamed;

public final class ColorFilter extends StrokeSpec {
    public ColorFilter(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
