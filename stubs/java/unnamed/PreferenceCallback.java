// Stands in for kotlin.jvm.functions.Function1 (renamed); set(x) and i(x) are invoke(x).
package unnamed;

public interface PreferenceCallback {
    Object invoke(Object value);

    default Object set(Object value) {
        return invoke(value);
    }

    default Object i(Object value) {
        return invoke(value);
    }
}
