// Stands in for kotlin.jvm.functions.Function2; every Function2 is also a TwoArgCallback.
package unnamed;

public interface Function2 extends TwoArgCallback {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object render(Object first, Object second) {
        return invoke(first, second);
    }
}
