/*
 * Ties a started resource to the lifecycle. On ON_START it calls starter with source and keeps the
 * returned handle in holder. On ON_STOP it stops that handle and clears holder, and other events
 * are ignored.
 */
package unnamed;

public final class StartStopObserver implements LifecycleEventListener {
    public ObserverScope source;
    public Holder holder;
    public PreferenceCallback starter;

    @Override
    public final void onLifecycleEvent(LifecycleSource lifecycleSource, LifecycleEvent event) {
        ObserverScope observerScope = this.source;
        Holder holder = this.holder;
        PreferenceCallback preferenceCallback = this.starter;
        switch (event) {
            case ON_START:
                holder.value = preferenceCallback.invoke(observerScope);
                return;
            case ON_STOP:
                StopHandle stopHandle = (StopHandle) holder.value;
                // The null check covers a stop that arrives with no stored handle.
                if (stopHandle != null) {
                    stopHandle.stop();
                }
                holder.value = null;
                return;
            default:
                return;
        }
    }
}
