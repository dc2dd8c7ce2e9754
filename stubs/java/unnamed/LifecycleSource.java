// Stands in for androidx.lifecycle.LifecycleOwner: tells its listeners about lifecycle events.
package unnamed;

public interface LifecycleSource {
    void addListener(LifecycleEventListener listener);

    void removeListener(LifecycleEventListener listener);
}
