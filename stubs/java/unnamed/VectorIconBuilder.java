// Stand-in for Compose's ImageVector.Builder (addPath, build).
package unnamed;

import java.util.ArrayList;

public final class VectorIconBuilder extends vb0 {
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void addPath(VectorIconBuilder builder, ArrayList nodes, SolidFill fill) {
        vb0.b(builder, nodes, fill);
    }

    public VectorIcon build() {
        return d();
    }
}
