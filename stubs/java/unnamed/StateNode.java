// Stand-in for Compose's Modifier.Node: the state a node element creates, updates and invalidates.
package unnamed;

public class StateNode implements StateValue, LocalScope {
    // The layout node this state is attached to; null while detached.
    public LayoutTreeNode layoutNode;
    public boolean measureInvalid;
    public boolean drawInvalid;
    public boolean semanticsInvalid;
}
