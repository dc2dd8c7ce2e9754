// Stand-in for merged Compose statics: materializeModifier (Composer.materialize).
package unnamed;

public final class StateUtils {
    public static UiModifier materializeModifier(NodeComposer composer, ModifierChain modifier) {
        return UiModifier.of(modifier);
    }

    // Coroutine job state.
    /** kotlinx unboxState: this stand-in stores job states unboxed. */
    public static Object unbox(Object state) {
        return state;
    }
}
