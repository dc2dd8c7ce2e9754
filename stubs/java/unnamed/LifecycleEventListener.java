// Stands in for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

public interface LifecycleEventListener extends LifecycleListener {
    void onLifecycleEvent(LifecycleSource source, LifecycleEvent event);
}
