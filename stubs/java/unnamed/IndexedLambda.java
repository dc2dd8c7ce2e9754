// Stands in for an R8-merged Kotlin lambda class (Function2); callers write new IndexedLambda(id).
package unnamed;

public class IndexedLambda implements TwoArgCallback, NodeSetter, NodeUpdater {
    // ComposeUiNode updaters (node, value).
    public static final IndexedLambda SET_MEASURE_POLICY = new IndexedLambda(1);
    public static final IndexedLambda SET_LOCALS = new IndexedLambda(2);
    public static final IndexedLambda SET_KEY_HASH = new IndexedLambda(3);
    public static final IndexedLambda SET_MODIFIER = new IndexedLambda(4);

    public final int id;

    public IndexedLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (id) {
            // ComposeUiNode updaters: the node being emitted gets the value.
            case 1:
                ((LayoutTreeNode) first).measurePolicy = second;
                return KotlinUnit.INSTANCE;
            case 2:
                ((LayoutTreeNode) first).locals = second;
                return KotlinUnit.INSTANCE;
            case 3:
                ((LayoutTreeNode) first).compositeKeyHash = ((Number) second).longValue();
                return KotlinUnit.INSTANCE;
            case 4:
                ((LayoutTreeNode) first).modifier = second;
                return KotlinUnit.INSTANCE;
            // Coroutine context folds.
            case 17:
                // CoroutineContext.plus: the accumulated context with this element added (or replaced).
                return ((ExecutionContext) first).plus((ContextElement) second);
            case 20:
                // "has a copyable thread-context element": this stand-in has none, so the accumulator stays.
                return first;
            default:
                throw new IllegalStateException("No IndexedLambda " + id);
        }
    }
}
