// Stand-in for Compose's ImageVector (name, size and paths; the renderer shows only its description).
package unnamed;

import java.util.ArrayList;

public final class VectorIcon {
    public String name;
    public float width;
    public float height;
    // One entry per path: its fill (a SolidFill) followed by its node list.
    public final ArrayList<Object[]> paths = new ArrayList<>();
}
