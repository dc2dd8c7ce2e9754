// Stands in for kotlin Function0 under its obfuscated name; a() is invoke().
package unnamed;

public interface b80 extends SupplierFn {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object get() {
        return a();
    }
}
