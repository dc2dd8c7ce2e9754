// Stands in for Composer.Empty under another renamed holder.
package unnamed;

public final class SlotDefaults {
    public static final EmptySlot empty = ComposerConstants.EMPTY;

    private SlotDefaults() {
    }
}
