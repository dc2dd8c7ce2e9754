// Stands in for Composer.Empty.
package unnamed;

public final class RememberSentinel {
    public static final IntMarker EMPTY = ComposerConstants.EMPTY;

    private RememberSentinel() {
    }
}
