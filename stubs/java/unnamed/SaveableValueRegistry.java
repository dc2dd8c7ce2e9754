// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry: values to save, by key.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SaveableValueRegistry {
    /** Values restored from the last save and not yet consumed. */
    public final HashMap restored = new HashMap();
    public final LinkedHashMap<String, List<SupplierFn>> providers = new LinkedHashMap<>();

    /** The restored values, replaced by the current value of every registered provider (nulls are dropped). */
    public Map saveValues() {
        HashMap saved = new HashMap(restored);
        for (Map.Entry<String, List<SupplierFn>> entry : providers.entrySet()) {
            ArrayList values = new ArrayList();
            for (SupplierFn provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null) values.add(value);
            }
            if (values.isEmpty()) saved.remove(entry.getKey());
            else saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
