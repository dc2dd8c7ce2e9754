// Stands in for kotlinx.coroutines.DispatchedCoroutine: withContext on another dispatcher. The caller and the
// block race on _decision (0 undecided, 1 the caller suspended, 2 the block finished first).
package unnamed;

public final class DispatchingTask extends ScopedTask {
    public static final long DECISION_OFFSET;

    static {
        try {
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchingTask.class.getDeclaredField("_decision"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int _decision;

    public DispatchingTask(Resumable uCont, ExecutionContext context) {
        super(uCont, context);
    }

    public void resumeWithResult(Object result) {
        resumeWith(result);
    }

    @Override
    protected void afterResume(Object result) {
        while (true) {
            int decision = _decision;
            if (decision == 0) {
                // The caller has not suspended yet: it reads the state itself.
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) return;
            } else if (decision == 1) {
                // The caller suspended: resume it on its own dispatcher.
                SupportFunctions.intercepted(uCont).resumeWith(result);
                return;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }
}
