// Stand-in for Compose's alignment value a text data modifier carries.
package unnamed;

public final class PlacementSpec {
    public final float bias;

    public PlacementSpec(float bias) {
        this.bias = bias;
    }
}
