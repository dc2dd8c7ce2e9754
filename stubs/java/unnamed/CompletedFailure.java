// Stands in for kotlinx.coroutines.CompletedExceptionally (and kotlin.Result.Failure): a failed outcome.
package unnamed;

public final class CompletedFailure {
    public final Throwable cause;

    public CompletedFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failure(" + cause + ")";
    }
}
