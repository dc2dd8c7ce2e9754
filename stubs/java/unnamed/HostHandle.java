// Stand-in for Material's DrawerState: whether the navigation drawer is open (a state, so a change recomposes).
package unnamed;

public final class HostHandle {
    public final MutableState state = StateFactory.mutableStateOf(PanelState.Closed);

    public void close() {
        state.setValue(PanelState.Closed);
    }
}
