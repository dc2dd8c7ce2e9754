// Stands in for R8-merged Compose statics under an obfuscated name (A = updateChangedFlags).
package unnamed;

public final class fd0 {
    private fd0() {
    }

    // --- restart flags (helper r1)
    public static int A(int flags) {
        return PackingUtils.updateChangedFlags(flags);
    }
    // --- end helper r1
}
