// Stands in for Compose's Composer.Empty marker class (an R8-merged singleton class with an id).
package unnamed;

public class IntMarker implements EmptySlot, EmptyMarker {
    public final int id;

    public IntMarker(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id == 0 ? "Empty" : "Marker(" + id + ")";
    }
}
