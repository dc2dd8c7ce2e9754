// Stand-in for Compose's SemanticsNode: a configuration, its children and its bounds in the root.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticNode {
    public final SemanticConfig config = new SemanticConfig();
    public final ArrayList<SemanticNode> children = new ArrayList<>();
    public final Bounds bounds = new Bounds();

    public SemanticConfig config() {
        return config;
    }

    public Bounds boundsInRoot() {
        return bounds;
    }

    // The flags of Compose's getChildren$default select merged or unmerged children; this tree is never merged.
    public static List childrenOf(int flags, SemanticNode node) {
        return node.children;
    }

    // Stand-in for Compose's Rect.
    public static final class Bounds {
        public float left;
        public float top;
        public float right;
        public float bottom;

        // x in the high 32 bits and y in the low 32, as float bits.
        public long topLeft() {
            return PackedOffset.pack(left, top);
        }
    }
}
