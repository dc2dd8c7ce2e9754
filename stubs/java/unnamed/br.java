// Stands in for Composer.Empty under its obfuscated holder.
package unnamed;

public final class br {
    public static final bb1 a = ComposerConstants.EMPTY;

    private br() {
    }
}
