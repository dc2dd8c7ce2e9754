// Stand-in for Compose's MutableScatterSet of layout nodes.
package unnamed;

import java.util.HashSet;

public final class NodeSet extends HashSet<Object> {
}
