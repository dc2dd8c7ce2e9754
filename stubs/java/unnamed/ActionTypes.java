// Stand-in for Compose's Role constants used by toggleable nodes.
package unnamed;

public final class ActionTypes {
    public static final ActionType toggle = switchRole();

    private static RoleValue switchRole() {
        RoleValue role = new RoleValue();
        role.value = 2;
        return role;
    }
}
