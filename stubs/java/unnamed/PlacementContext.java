// Stand-in for Compose's Placeable.PlacementScope.
package unnamed;

public class PlacementContext {
    /**
     * The scope is ignored and no zIndex is passed, unlike Compose's place.
     */
    public static void place(PlacementContext scope, MeasuredPlaceable placeable, long position) {
        placeable.placeAt(position);
    }
}
