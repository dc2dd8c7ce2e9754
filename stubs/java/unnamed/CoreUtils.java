// Stands in for merged kotlinx/Compose statics.
package unnamed;

public final class CoreUtils {
    // Coroutine contexts.
    /** kotlinx newCoroutineContext / foldCopies: without copyable thread-context elements this is a plus b. */
    public static ExecutionContext combineContexts(ExecutionContext a, ExecutionContext b, boolean isNewCoroutine) {
        return a.plus(b);
    }
    // Modifier.background.
    public static UiModifier background(ModifierChain modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }
}
