// Stands in for Compose's composableLambda/rememberComposableLambda (R8-merged holder; op1 is the same class).
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    // --- composable-lambda wrapper (helper r1)
    public static ComposableLambda composableLambda(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }

    public static ComposableLambda rememberComposable(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }
    // --- end helper r1

    // --- BorderStroke(width, color) (helper r2)
    public static ColorFilter borderStroke(float width, long color) {
        return new ColorFilter(width, color);
    }
    // --- end helper r2
}
