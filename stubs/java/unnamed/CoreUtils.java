// Stands in for merged kotlinx/Compose statics.
package unnamed;

public final class CoreUtils {
    // --- coroutine contexts (helper k)
    /** kotlinx newCoroutineContext / foldCopies: without copyable thread-context elements this is a plus b. */
    public static ExecutionContext combineContexts(ExecutionContext a, ExecutionContext b, boolean isNewCoroutine) {
        return a.plus(b);
    }
    // --- end helper k
    // --- Modifier.background (helper r2)
    public static UiModifier background(ModifierChain modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }
    // --- end helper r2
}
