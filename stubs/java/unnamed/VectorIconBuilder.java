// Stand-in for Compose's ImageVector.Builder (addPath, build).
package unnamed;

import java.util.ArrayList;

public final class VectorIconBuilder {
    private final VectorIcon icon = new VectorIcon();

    /**
     * Viewport, tint, blend mode and autoMirror are dropped, unlike Compose's ImageVector.Builder.
     */
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        icon.name = name;
        icon.width = width;
        icon.height = height;
    }

    public static void addPath(VectorIconBuilder builder, ArrayList nodes, SolidFill fill) {
        builder.icon.paths.add(new Object[] {fill, new ArrayList<Object>(nodes)});
    }

    public VectorIcon build() {
        return icon;
    }
}
