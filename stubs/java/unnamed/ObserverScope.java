// Stands in for androidx.lifecycle.compose.LifecycleStartStopEffectScope: the scope a start effect runs in.
package unnamed;

public final class ObserverScope {
    public LifecycleSource owner;
}
