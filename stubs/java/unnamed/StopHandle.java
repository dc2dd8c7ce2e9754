// Stands in for androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult: what a start effect returns.
package unnamed;

public interface StopHandle {
    void stop();
}
