// Stands in for Composer.Empty.
package unnamed;

public final class ComposerSlots {
    public static final EmptySlot EMPTY = ComposerConstants.EMPTY;

    private ComposerSlots() {
    }
}
