// Stand-in for Compose's Placeable as a placement scope places it.
package unnamed;

public interface MeasuredPlaceable {
    void placeAt(long position);
}
