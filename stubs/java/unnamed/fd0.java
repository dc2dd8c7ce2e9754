// Stands in for R8-merged Compose statics under an obfuscated name (A = updateChangedFlags).
package unnamed;

public final class fd0 {
    private fd0() {
    }

    // Restart flags.
    public static int A(int flags) {
        return PackingUtils.updateChangedFlags(flags);
    }
}
