// Stand-in for the R8-merged Function0 lambda that makes a text-style local's default (LocalTextStyle: the default TextStyle).
package unnamed;

public final class StyleFactory implements SupplierFn {
    public final int id;

    public StyleFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return TextStyleSpec.DEFAULT;
    }
}
