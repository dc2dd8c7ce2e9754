// Stands in for androidx.activity.ComponentActivity.getViewModelStore as a static: one store per activity.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class le0 {
    private static final Map<Object, vc1> STORES = new WeakHashMap<>();

    public static synchronized vc1 r(Object activity) {
        return STORES.computeIfAbsent(activity, a -> new vc1());
    }
}
