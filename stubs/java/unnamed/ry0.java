// Stand-in for Compose's PaddingValues under its obfuscated name (a Scaffold's content padding).
package unnamed;

public class ry0 {
    public float start;
    public float top;
    public float end;
    public float bottom;

    public ry0(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
