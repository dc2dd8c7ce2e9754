// Stands in for kotlin.jvm.functions.Function0 (renamed); implementers override invoke() or get().
package unnamed;

public interface SupplierFn {
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
