// Stands in for kotlin Function0 as passed to composables (an onClick-style callback).
package unnamed;

public interface ComposableContent extends SupplierFn {
}
