// Stands in for the kotlin error helpers R8 merged here.
package unnamed;

public final class Errors {
    /**
     * Builds the error without throwing: MainDispatcherLoader calls it where kotlinx catches the failure and
     * goes on without a Main dispatcher (its field stays null).
     */
    public static IllegalStateException fail(String message) {
        return new IllegalStateException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
