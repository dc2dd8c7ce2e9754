// Stand-in for Compose's requireOwner: the host view a node is attached to.
package unnamed;

public final class NodeOwners {
    public static Object requireOwner(UiNode node) {
        Object owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
