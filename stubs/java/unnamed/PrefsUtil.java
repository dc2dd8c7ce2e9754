// Stands in for merged Kotlin statics: string-template concatenation and the IllegalStateException factory.
package unnamed;

public final class PrefsUtil {
    // String templates and errors.
    public static String append(String text, int value) {
        return text + value;
    }

    public static String join(String first, int a, String second, int b) {
        return first + a + second + b;
    }

    public static String joinRange(String first, int a, String second, int b, String third) {
        return first + a + second + b + third;
    }

    /** Returns, does not throw: callers write `throw PrefsUtil.stateError(...)`. */
    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
    // ComposeUiNode key-hash updaters.
    public static void setHash(int hash, NodeComposer composer, NodeSetter setter, NodeComposer target) {
        composer.applyToNode(setter, hash);
    }

    // The caller has checked that the hash differs from the remembered one (or the node is new).
    public static void applyKeyHash(int hash, NodeComposer composer, int value, IndexedLambda setter) {
        composer.updateRememberedValue(value);
        composer.applyToNode(setter, hash);
    }
}
