// Stand-in for Compose's requireOwner: the host view a node is attached to.
package unnamed;

public final class NodeOwners {
    public static Object requireOwner(UiNode node) {
        // Only the root records its host; every attached node reaches it through its parents.
        LayoutTreeNode at = node;
        while (at.parent != null) {
            at = at.parent;
        }
        Object owner = at instanceof UiNode ? ((UiNode) at).owner : null;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
