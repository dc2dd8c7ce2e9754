// Stands in for kotlin.collections.CollectionsKt.listOf(vararg) (a fixed-size list over the array).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List of(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : EmptyItems.INSTANCE;
    }
}
