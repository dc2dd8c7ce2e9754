// Stands in for kotlin Function2 under its obfuscated name; g(a, b) is invoke(a, b).
package unnamed;

public interface q80 extends TwoArgCallback {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }

    @Override
    default Object render(Object first, Object second) {
        return g(first, second);
    }
}
