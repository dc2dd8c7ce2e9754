// Stands in for Composer.Empty.
package unnamed;

public final class SlotDefaults {
    public static final EmptySlot empty = ComposerConstants.EMPTY;

    private SlotDefaults() {
    }
}
