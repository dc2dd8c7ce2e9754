// Stands in for kotlinx.coroutines.JobKt (the Job key and ensureActive).
package unnamed;

public final class JobUtils {
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    /** Throws when the context's job was cancelled. */
    public static void ensureActive(ExecutionContext context) {
        ContextElement job = context.get(KEY);
        if (job instanceof CancelOwner && !((CancelOwner) job).isActive()) {
            ScopeCancellationException exception = new ScopeCancellationException("Job was cancelled");
            exception.job = (CancelOwner) job;
            throw exception;
        }
    }
}
