// Stands in for R8-merged Function0 lambdas: the layout-node constructor and a local's default.
package unnamed;

public final class IndexedFactory implements NodeFactory {
    public final int id;

    public IndexedFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new UiNode();
            default:
                // The default of a local nobody reads without providing it (IconLocalHolder.localIcons).
                return null;
        }
    }
}
