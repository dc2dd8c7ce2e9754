// Stand-in for Compose's PathNode.MoveTo.
package unnamed;

public final class vz0 {
    public final float x;
    public final float y;

    public vz0(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
