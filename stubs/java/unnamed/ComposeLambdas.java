// Stands in for Compose's composableLambda/rememberComposableLambda, RectangleShape and BorderStroke (an R8-merged holder).
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    // Composable-lambda wrapper.
    public static ComposableLambda composableLambda(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }

    public static ComposableLambda rememberComposable(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }

    // RectangleShape.
    public static final ShapeSpec RECTANGLE_SHAPE = new ShapeSpec(0.0F);

    // BorderStroke(width, color).
    public static ColorFilter borderStroke(float width, long color) {
        return new ColorFilter(width, color);
    }
}
