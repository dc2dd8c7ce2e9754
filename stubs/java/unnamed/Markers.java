// Stands in for Composer.Empty under another renamed holder.
package unnamed;

public final class Markers {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private Markers() {
    }
}
