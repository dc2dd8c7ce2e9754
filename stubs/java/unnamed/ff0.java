// Stands in for R8-merged Compose statics under an obfuscated name (J = mutableStateOf).
package unnamed;

public final class ff0 {
    private ff0() {
    }

    // mutableStateOf.
    public static MutableState J(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    // coerceIn.
    public static int o(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float n(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
