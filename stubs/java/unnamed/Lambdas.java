// Stands in for Compose's composableLambda under another renamed holder.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, NodeComposer composer) {
        return new ComposableLambda(key, block);
    }
}
