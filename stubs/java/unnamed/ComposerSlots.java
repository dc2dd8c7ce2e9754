// Stands in for Composer.Empty under another renamed holder.
package unnamed;

public final class ComposerSlots {
    public static final EmptySlot EMPTY = ComposerConstants.EMPTY;

    private ComposerSlots() {
    }
}
