// Stands in for kotlin Function1 under its obfuscated name; i(x) is invoke(x).
package unnamed;

public interface m80 extends PreferenceCallback {
    @Override
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
