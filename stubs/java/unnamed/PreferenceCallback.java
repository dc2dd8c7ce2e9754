// Stands in for kotlin.jvm.functions.Function1 as the app's code names it; set(x) is invoke(x).
package unnamed;

public interface PreferenceCallback {
    Object invoke(Object value);

    default Object set(Object value) {
        return invoke(value);
    }
}
