// Stands in for androidx.collection's throw helpers and kotlin's NoWhenBranchMatchedException.
package unnamed;

public final class nc {
    public static void n(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** An exhaustive when fell through. */
    public static void m() {
        throw new IllegalStateException("No when branch matched");
    }
}
