// Stands in for merged Kotlin statics: a number inside a string template, and the IllegalStateException factory.
package unnamed;

public final class TextFormatter {
    // String templates and errors.
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Returns, does not throw: callers write `throw TextFormatter.illegalState(...)`. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
    // ComposeUiNode key-hash updater.
    public static void setCompositeKeyHash(int hash, NodeComposer composer, NodeUpdater setter, NodeComposer target) {
        composer.applyToNode(setter, hash);
    }
}
