// Stand-in for Compose's PathNode.MoveTo.
package unnamed;

/**
 * Unlike Compose's data class PathNode.MoveTo, equality here is by identity, not by x and y.
 */
public final class MoveTo {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
