// Stands in for Compose's Updater.set: applies a node updater to the node being emitted.
package unnamed;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(NodeSetter setter, NodeComposer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    // Called after the key hash is set; the stand-in has no node reuse pool to check.
    public static void checkReuse(NodeComposer composer) {
    }
}
