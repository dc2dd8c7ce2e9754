// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: one step of a suspend function that hands its
// outcome to the continuation that called it.
package unnamed;

public abstract class ContinuationImpl implements Resumable {
    public final Resumable completion;

    public ContinuationImpl(Resumable completion) {
        this.completion = completion;
    }

    /** Runs the step with the result it was resumed with; returns its value or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext context() {
        return completion.context();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SuspendState.COROUTINE_SUSPENDED) return;
        } catch (Throwable e) {
            outcome = Results.failure(e);
        }
        completion.resumeWith(outcome);
    }
}
