// Stands in for kotlin.coroutines.Continuation. A failed result is passed as a CompletedFailure.
package unnamed;

public interface Resumable {
    ExecutionContext context();

    void resumeWith(Object result);
}
