// Stand-in for Material's DrawerValue (the navigation drawer is open or closed).
package unnamed;

public enum PanelState {
    Closed,
    Open
}
