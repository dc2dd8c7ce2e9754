// Stand-in for Compose's NodeChain: the innermost and outermost coordinators of a node.
package unnamed;

public final class NodeChain {
    public NodeCoordinatorLayer innerCoordinator = new NodeCoordinatorLayer();
    public NodeCoordinatorLayer outerCoordinator = innerCoordinator;
}
