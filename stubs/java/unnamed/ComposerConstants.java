// Stands in for Compose's Composer.Empty: what rememberedValue() answers for a slot not yet written.
package unnamed;

public final class ComposerConstants {
    public static final IntMarker EMPTY = new IntMarker(0);
    public static final IntMarker EMPTY_SLOT = EMPTY;

    private ComposerConstants() {
    }
}
