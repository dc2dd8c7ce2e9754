// Stands in for androidx.lifecycle.viewmodel.CreationExtras: extras by key, in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public abstract class LinkedMapBase {
    public final LinkedHashMap entries = new LinkedHashMap();

    public Object get(Object key) {
        return entries.get(key);
    }
}
