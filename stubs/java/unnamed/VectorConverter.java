// Stand-in for Compose's TwoWayConverter between a value and its animation vector.
package unnamed;

public final class VectorConverter {
    public final String name;

    public VectorConverter(String name) {
        this.name = name;
    }
}
