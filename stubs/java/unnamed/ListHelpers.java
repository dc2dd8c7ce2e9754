// Stands in for kotlin.collections.CollectionsKt.first(List).
package unnamed;

import java.util.List;

public final class ListHelpers {
    public static Object first(List list) {
        return CollectionUtils.first(list);
    }
}
