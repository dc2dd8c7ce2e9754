// Stands in for kotlin.jvm.internal.Intrinsics.areEqual and kotlinx.coroutines' thread-context and resume helpers.
package unnamed;

public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** kotlinx updateThreadContext: this stand-in has no thread-context elements, so there is nothing to install. */
    public static Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(ExecutionContext context, Object oldState) {
    }

    public static void resumeWith(Resumable continuation, Object result) {
        continuation.resumeWith(result);
    }

    // Modifier decoration.
    // Material's minimumInteractiveComponentSize: the stand-in measures nothing, so the modifier stays as it is.
    public static UiModifier decorate(UiModifier modifier) {
        return modifier;
    }
}
