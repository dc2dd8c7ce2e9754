// Stand-in for Compose's PathNode.RelativeMoveTo.
package unnamed;

public final class d01 {
    public final float dx;
    public final float dy;

    public d01(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
