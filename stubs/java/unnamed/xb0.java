// Stand-in for Compose's ImageVector under its obfuscated name (every value is a VectorIcon).
package unnamed;

import java.util.ArrayList;

public class xb0 {
    public String name;
    public float width;
    public float height;
    // One entry per path: its fill (sf1) followed by its node list.
    public final ArrayList<Object[]> paths = new ArrayList<>();
}
