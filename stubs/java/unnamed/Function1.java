// Stands in for kotlin.jvm.functions.Function1; every Function1 is also a PreferenceCallback.
package unnamed;

public interface Function1 extends PreferenceCallback {
    @Override
    Object invoke(Object value);
}
