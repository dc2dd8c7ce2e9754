// Stands in for kotlin Function0 (another renamed name).
package unnamed;

public interface NoArgCallback extends SupplierFn {
}
