// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class SolidFill extends sf1 {
    public SolidFill(long color) {
        super(color);
    }
}
