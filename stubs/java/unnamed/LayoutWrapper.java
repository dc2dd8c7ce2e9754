// Stand-in for Compose's NodeCoordinator: one layer of a node's modifier chain, linked to its inner and outer layers.
package unnamed;

public class LayoutWrapper extends PlaceableLayer implements DensityProvider {
    public LayoutWrapper inner;
    public LayoutWrapper outer;
    public LayoutTreeNode layoutNode;
    public NodeCoordinatorLayer parentCoordinator;
    // Set only for nodes inside a lookahead scope.
    public LookaheadLayer lookaheadDelegate;
    public Object parentData;
    public float density = 1.0f;
    public float fontScale = 1.0f;

    public final LookaheadWrapperNode getLookahead() {
        return lookaheadDelegate;
    }

    public final LookaheadLayer lookaheadDelegate() {
        return lookaheadDelegate;
    }

    public final Object getParentData() {
        return parentData;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }
}
