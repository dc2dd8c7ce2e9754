// Stands in for kotlin.collections.ArraysKt.indexOf(Object[], Object).
package unnamed;

public final class ArrayUtils {
    public static int indexOf(Object[] items, Object item) {
        for (int i = 0; i < items.length; i++) {
            if (ObjectUtils.areEqual(items[i], item)) return i;
        }
        return -1;
    }
}
