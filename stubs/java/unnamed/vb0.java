// Stand-in for Compose's ImageVector.Builder under its obfuscated name: b = addPath, d = build.
package unnamed;

import java.util.ArrayList;

public class vb0 {
    private final VectorIcon icon = new VectorIcon();

    public vb0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        icon.name = name;
        icon.width = width;
        icon.height = height;
    }

    public static void b(vb0 builder, ArrayList nodes, sf1 fill) {
        builder.icon.paths.add(new Object[] {fill, new ArrayList<Object>(nodes)});
    }

    public final VectorIcon d() {
        return icon;
    }
}
