// Stands in for Composer.Empty under another renamed holder.
package unnamed;

public final class RememberSentinel {
    public static final IntMarker EMPTY = ComposerConstants.EMPTY;

    private RememberSentinel() {
    }
}
