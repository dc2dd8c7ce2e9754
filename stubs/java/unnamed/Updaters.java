// Stands in for Compose's Updater.set.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeUpdater setter, NodeComposer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    // Called after the key hash is set; the stand-in has no node reuse pool to check.
    public static void applyKeyHash(NodeComposer composer) {
    }
}
