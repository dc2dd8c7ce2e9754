// Stands in for kotlin.jvm.functions.Function0; every Function0 is also a SupplierFn.
package unnamed;

public interface Function0 extends SupplierFn {
    @Override
    Object invoke();

    @Override
    default Object get() {
        return invoke();
    }
}
