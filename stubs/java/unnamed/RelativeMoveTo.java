// Stand-in for Compose's PathNode.RelativeMoveTo.
package unnamed;

public final class RelativeMoveTo {
    public final float dx;
    public final float dy;

    /**
     * Equality is by identity; Compose's data class compares fields.
     */
    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
