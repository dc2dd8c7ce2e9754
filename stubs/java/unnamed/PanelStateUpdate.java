// Stand-in for the drawer-state change ClickAction(2) returns: the new state and the callback that applies it.
package unnamed;

public final class PanelStateUpdate {
    public final PanelState state;
    public final PreferenceCallback callback;

    public PanelStateUpdate(PanelState state, PreferenceCallback callback) {
        this.state = state;
        this.callback = callback;
    }
}
