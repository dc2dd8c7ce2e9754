// Stands in for an R8-merged Function0 lambda: the default of ShapeLocalHolder.localShapes.
package unnamed;

public final class IndexedSupplier implements SupplierFn {
    public final int id;

    public IndexedSupplier(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // No reader of this local exists in the app; there is no default value to give.
        return null;
    }
}
