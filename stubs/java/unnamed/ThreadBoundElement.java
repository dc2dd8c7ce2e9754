// Stands in for kotlinx.coroutines.CoroutineDispatcher: the context element that decides the thread a coroutine
// resumes on.
package unnamed;

public abstract class ThreadBoundElement implements ContextElement {
    @Override
    public ContextKey getKey() {
        return SharedKeys.INTERCEPTOR;
    }

    /** False when the caller is already on the right thread, so the block may run in place. */
    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    public abstract void dispatch(ExecutionContext context, Runnable block);
}
