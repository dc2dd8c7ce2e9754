// Stand-in for Compose's Shape (rounded corners in dp); value doubles as the boxed text attribute LabeledTextField reads.
package unnamed;

public class ShapeSpec implements Shape, ShapeStyle {
    public float cornerRadius;
    public int value;

    public ShapeSpec(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
