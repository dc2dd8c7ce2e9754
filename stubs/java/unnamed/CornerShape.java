// Stand-in for Compose's RoundedCornerShape.
package unnamed;

public final class CornerShape extends ShapeSpec {
    public CornerShape(float radius) {
        super(radius);
    }
}
