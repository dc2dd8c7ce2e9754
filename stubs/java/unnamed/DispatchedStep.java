// Stands in for kotlinx.coroutines.internal.DispatchedContinuation: resumes the continuation on its dispatcher, or
// in place when there is none or the caller is already on its thread.
package unnamed;

public final class DispatchedStep implements Resumable {
    public Resumable continuation;

    @Override
    public ExecutionContext context() {
        return continuation.context();
    }

    @Override
    public void resumeWith(Object result) {
        ExecutionContext context = continuation.context();
        ContextElement interceptor = context.get(SharedKeys.INTERCEPTOR);
        if (interceptor instanceof ThreadBoundElement && ((ThreadBoundElement) interceptor).isDispatchNeeded(context)) {
            ((ThreadBoundElement) interceptor).dispatch(context, () -> continuation.resumeWith(result));
        } else {
            continuation.resumeWith(result);
        }
    }
}
