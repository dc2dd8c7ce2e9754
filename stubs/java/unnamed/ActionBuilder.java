// Stand-in for Compose's semantics action lambdas, one class switching on an id.
package unnamed;

public final class ActionBuilder implements SupplierFn {
    public final int id;
    public SemanticsSink receiver;

    public ActionBuilder(int id) {
        this.id = id;
    }

    // Every action reports that it was handled (20 is the click of a toggleable node); the node's
    // own click handler runs from the view's click listener, not from semantics.
    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
