// Stands in for androidx.collection's RuntimeHelpers and kotlin's NoWhenBranchMatchedException.
package unnamed;

public final class RuntimeHelpers {
    public static void throwIndexOutOfBoundsException(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** An exhaustive when fell through. */
    public static void throwNoWhenBranchMatchedException() {
        throw new IllegalStateException("No when branch matched");
    }
}
