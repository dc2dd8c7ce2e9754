// Stand-in for Compose's CircleShape (a radius of 50% of the size; drawn as a large radius).
package unnamed;

public final class RoundShape extends ShapeSpec {
    public static final RoundShape INSTANCE = new RoundShape();

    private RoundShape() {
        super(1000.0F);
    }
}
