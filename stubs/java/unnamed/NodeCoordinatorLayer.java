// Stand-in for Compose's NodeCoordinator under the name the lookahead placement code uses; the same as LayoutWrapper.
package unnamed;

public class NodeCoordinatorLayer extends LayoutWrapper {
}
