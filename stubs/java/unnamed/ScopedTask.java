// Stands in for kotlinx.coroutines.internal.ScopeCoroutine: runs a block in a derived context and passes its
// outcome to the caller's continuation.
package unnamed;

public class ScopedTask implements Resumable, TaskScope {
    public final Resumable uCont;
    public final ExecutionContext context;
    public volatile Object state;

    public ScopedTask(Resumable uCont, ExecutionContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public ExecutionContext context() {
        return context;
    }

    public Object getState() {
        return state;
    }

    /** The block finished after suspending. */
    @Override
    public void resumeWith(Object result) {
        state = result;
        afterResume(result);
    }

    protected void afterResume(Object result) {
        uCont.resumeWith(result);
    }
}
