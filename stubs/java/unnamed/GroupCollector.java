// Stands in for Compose's composition stack-trace builder: one entry per group visited.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GroupCollector {
    public final List<Object> entries = new ArrayList<>();

    /** Records a group: its key, object key (or the empty sentinel), data and the anchor nearest to it. */
    public void addEntry(int key, Object objectKey, Object data, Object nearest) {
        entries.add(new Object[] {key, objectKey, data, nearest});
    }
}
