// Stands in for an R8-merged Kotlin lambda class (id 0: the Dp two-way converter of animations) that also hosts
// kotlin's throw helpers.
package unnamed;

public final class SharedLambda {
    public final int id;

    public SharedLambda(int id) {
        this.id = id;
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
