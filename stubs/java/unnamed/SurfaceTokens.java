// Stand-in for Material3's IconButton tokens: icon size, padding around it, container shape.
package unnamed;

public final class SurfaceTokens {
    public static final float SIZE = 24.0f;
    public static final float PADDING = 8.0f;
    public static final CornerSize SHAPE = CornerSize.CornerFull;
}
