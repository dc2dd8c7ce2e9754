// Stand-in for Material3's ripple indication: bounded or not, radius (NaN: fits the bounds) and colour (16: unspecified).
package unnamed;

public final class RippleSpec implements IndicationSpec {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public RippleSpec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
