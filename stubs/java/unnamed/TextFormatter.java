// Stands in for merged Kotlin statics: a number inside a string template, and the IllegalStateException factory.
package unnamed;

public final class TextFormatter {
    // --- string templates and errors (helper k)
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Returns, does not throw: callers write `throw TextFormatter.illegalState(...)`. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
    // --- end helper k
    // --- ComposeUiNode key-hash updater (helper r1)
    public static void setCompositeKeyHash(int hash, NodeComposer composer, NodeUpdater setter, NodeComposer target) {
        composer.applyToNode(setter, hash);
    }
    // --- end helper r1
}
