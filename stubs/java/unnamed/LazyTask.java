// Stands in for kotlinx.coroutines.LazyStandaloneCoroutine: a launched job whose block waits for start().
package unnamed;

public final class LazyTask extends StandaloneTask {
    /** The block's first step, prepared by AppUtils.startCoroutineDefault. */
    public Resumable continuation;
    private boolean started;

    public LazyTask(ExecutionContext parentContext, boolean active) {
        super(parentContext, active);
    }

    /** Starts the block on its dispatcher; false if it was already started. */
    public synchronized boolean start() {
        if (started) return false;
        started = true;
        SupportFunctions.intercepted(continuation).resumeWith(KotlinUnit.INSTANCE);
        return true;
    }
}
