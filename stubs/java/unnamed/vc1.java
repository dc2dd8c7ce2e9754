// Stands in for androidx.lifecycle.ViewModelStore: ViewModels by key, cleared together.
package unnamed;

import java.util.LinkedHashMap;

public final class vc1 {
    public final LinkedHashMap<String, TypeInfo> map = new LinkedHashMap<>();

    public void clear() {
        for (TypeInfo value : map.values()) value.onCleared();
        map.clear();
    }
}
