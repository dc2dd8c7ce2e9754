// Stands in for kotlinx.coroutines.LazyStandaloneCoroutine: a launched job whose block is prepared but not run.
package unnamed;

public final class LazyTask extends StandaloneTask {
    /** The block's first step, prepared by AppUtils.startCoroutineDefault. */
    public Resumable continuation;

    public LazyTask(ExecutionContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
