// Stands in for Composer.Empty.
package unnamed;

public final class Markers {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private Markers() {
    }
}
