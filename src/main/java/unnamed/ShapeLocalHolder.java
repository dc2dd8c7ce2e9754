/*
 * Declares a static local, localShapes, whose default comes from IndexedSupplier(18).
 */
package unnamed;

public abstract class ShapeLocalHolder {
    public static final ProvidedLocal localShapes = ComposeHelpers.staticLocalOf(new IndexedSupplier(18));
}
