// Stands in for kotlin.jvm.functions.Function0 as the app's code names it; implementers override invoke() or get().
package unnamed;

public interface SupplierFn {
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
