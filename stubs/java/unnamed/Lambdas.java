// Stands in for Compose's composableLambda.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    /**
     * The composer is ignored, whereas Compose's version remembers the lambda through it.
     */
    public static ComposableLambda composableLambda(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }
}
