// Stands in for kotlinx.coroutines.UndispatchedCoroutine: withContext on the same dispatcher, run in place with the
// new context's thread state, which is put back when the caller resumes.
package unnamed;

public final class InlineTask extends ScopedTask {
    public ThreadLocal threadStateToRecover;

    public InlineTask(Resumable uCont, ExecutionContext context) {
        super(uCont, context);
    }

    public void saveThreadContext(ExecutionContext context, Object oldValue) {
        threadStateToRecover.set(new Object[]{context, oldValue});
    }

    @Override
    protected void afterResume(Object result) {
        Object[] saved = (Object[]) threadStateToRecover.get();
        if (saved != null) {
            ObjectUtils.restoreThreadContext((ExecutionContext) saved[0], saved[1]);
            threadStateToRecover.remove();
        }
        super.afterResume(result);
    }
}
