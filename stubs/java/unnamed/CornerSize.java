// Stand-in for Material3's ShapeKeyTokens with their corner radii in dp.
package unnamed;

public enum CornerSize {
    CornerNone(0.0f),
    CornerExtraSmall(4.0f),
    CornerSmall(8.0f),
    CornerMedium(12.0f),
    CornerLarge(16.0f),
    CornerFull(-1.0f);

    // -1 means fully rounded (half the shorter side).
    public final float radius;

    CornerSize(float radius) {
        this.radius = radius;
    }
}
