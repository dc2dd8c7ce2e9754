// Stands in for Compose's composableLambda/rememberComposableLambda (R8-merged holder; op1 is the same class).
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

    // BorderStroke(width, color).
    public static ColorFilter borderStroke(float width, long color) {
        return new ColorFilter(width, color);
    }
}
