// Stands in for kotlin Function3 under its obfuscated name; f(a, b, c) is invoke(a, b, c).
package unnamed;

public interface r80 extends Function3 {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
