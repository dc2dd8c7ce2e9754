// Stands in for Compose's reference-group object key (the key of groups holding a composition reference).
package unnamed;

public final class SourceMarkers {
    public static final Object REFERENCE = new Object();

    private SourceMarkers() {
    }
}
