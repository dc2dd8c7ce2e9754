// Stands in for Compose's Anchor: a stable reference to a group of a slot table.
package unnamed;

public final class GroupAnchor {
    public final int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
