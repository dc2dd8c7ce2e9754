// Stands in for kotlin.ResultKt (createFailure / throwOnFailure).
package unnamed;

public final class Results {
    public static Object failure(Throwable exception) {
        return new CompletedFailure(exception);
    }

    /** Rethrows the cause of a failed result unchanged. */
    public static void throwOnFailure(Object result) {
        if (result instanceof CompletedFailure) Results.<RuntimeException>sneakyThrow(((CompletedFailure) result).cause);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
