// Stands in for kotlinx.coroutines.StandaloneCoroutine (what launch returns): a job running one block, which is
// also the continuation the block completes.
package unnamed;

public class StandaloneTask implements Resumable, ContextElement, TaskScope, CancelOwner {
    /** The parent context plus this job. */
    public final ExecutionContext context;
    /** Null while running, then the block's value or a CompletedFailure. */
    public volatile Object state;

    public StandaloneTask(ExecutionContext parentContext, boolean active) {
        this.context = parentContext.plus(this);
    }

    @Override
    public ContextKey getKey() {
        return JobUtils.KEY;
    }

    @Override
    public ExecutionContext context() {
        return context;
    }

    public Object getState() {
        return state;
    }

    @Override
    public boolean isActive() {
        return state == null;
    }

    public void start(StartMode mode, Object receiver, Callback2 block) {
        switch (mode) {
            case DEFAULT:
            case ATOMIC:
                SupportFunctions.intercepted(SupportFunctions.createCoroutine(this, receiver, block)).resumeWith(KotlinUnit.INSTANCE);
                return;
            case UNDISPATCHED: {
                // Runs in the caller's thread up to its first suspension.
                Object result;
                try {
                    result = block.invoke(receiver, this);
                } catch (Throwable e) {
                    result = Results.failure(e);
                }
                if (result != SuspendState.COROUTINE_SUSPENDED) resumeWith(result);
                return;
            }
            default:
                // LAZY: the block stays prepared in the LazyTask.
        }
    }

    @Override
    public void resumeWith(Object result) {
        state = result == null ? KotlinUnit.INSTANCE : result;
        if (result instanceof CompletedFailure) {
            Throwable cause = ((CompletedFailure) result).cause;
            // A failure nobody awaits goes to the thread's uncaught-exception handler, as kotlinx does.
            if (!(cause instanceof java.util.concurrent.CancellationException)) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, cause);
            }
        }
    }
}
