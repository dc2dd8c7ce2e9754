// Stands in for androidx.lifecycle.ViewModelStores (of(activity)): one store per activity.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewModelStores {
    private static final Map<Object, ViewModelStore> STORES = new WeakHashMap<>();

    public static synchronized ViewModelStore of(Object activity) {
        return STORES.computeIfAbsent(activity, a -> new ViewModelStore());
    }
}
