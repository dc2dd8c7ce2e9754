// Stands in for kotlinx.coroutines.Job as seen by a cancellation exception.
package unnamed;

public interface CancelOwner {
    boolean isActive();
}
