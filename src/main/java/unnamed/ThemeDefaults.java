/*
 * Default surface color, outline width and corner size for a themed component.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final SurfaceColorToken SURFACE_COLOR = SurfaceColorToken.SurfaceContainer;

    public static final float OUTLINE_WIDTH = 3.0f;

    public static final CornerSize CORNER_SIZE = CornerSize.CornerExtraSmall;
}
