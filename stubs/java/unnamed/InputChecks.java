// Stands in for kotlin's require() as used on text input ranges: throws IllegalArgumentException.
package unnamed;

public final class InputChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
