// Stands in for shared Compose/coroutine constants R8 merged into one class; its instances are typed SharedKeys.
package unnamed;

public class SharedKeys implements ContextKey, EmptyMarker {
    // Coroutine context key of the dispatcher (kotlin ContinuationInterceptor.Key).
    public static final SharedKeys INTERCEPTOR = new SharedKeys();
    // Structural-equality mutation policy and node updaters.
    public static final SharedKeys STRUCTURAL_POLICY = new SharedKeys();
    public static final IndexedLambda SET_MEASURE_POLICY = IndexedLambda.SET_MEASURE_POLICY;
    public static final IndexedLambda SET_LOCAL_MAP = IndexedLambda.SET_LOCALS;
    public static final IndexedLambda SET_KEY_HASH = IndexedLambda.SET_KEY_HASH;
    public static final IndexedLambda SET_MODIFIER = IndexedLambda.SET_MODIFIER;
    // Box default alignment.
    public static final UiAlignment DEFAULT_ALIGNMENT = UiAlignment.CENTER;
}
