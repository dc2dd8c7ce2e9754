// Stand-in for Material's DrawerState: whether the navigation drawer is open (a state, so a change recomposes).
package unnamed;

public final class HostHandle {
    public final MutableState state = StateFactory.mutableStateOf(PanelState.Closed);

    public boolean isOpen() {
        return state.getValue() == PanelState.Open;
    }

    public void open() {
        state.setValue(PanelState.Open);
    }

    public void close() {
        state.setValue(PanelState.Closed);
    }
}
