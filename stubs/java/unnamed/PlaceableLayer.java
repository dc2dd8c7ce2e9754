// Stand-in for Compose's LookaheadCapablePlaceable base: what a placeable offers to its children's placement.
package unnamed;

public abstract class PlaceableLayer {
    public PlacementContext placementScope = new PlacementContext();
    public boolean placingForAlignment;
}
