// Stands in for the suspend function (two arguments plus its continuation) that SuspendResumeContinuation re-enters.
package unnamed;

public interface SuspendOwner {
    Object resume(Object first, Object second, Resumable continuation);
}
