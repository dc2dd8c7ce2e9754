// Stands in for kotlin.collections (first, joinToString, toList and toSet; R8 gave toSet the name toList too).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class CollectionUtils {
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    /** joinToString; the mask marks which of the optional arguments were left at their defaults. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        StringBuilder out = new StringBuilder();
        out.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        String sep = (mask & 1) != 0 || separator == null ? ", " : separator.toString();
        boolean firstItem = true;
        for (Object item : items) {
            if (!firstItem) out.append(sep);
            out.append(item);
            firstItem = false;
        }
        out.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return out.toString();
    }

    /** toSet: the form states built from a range or list are read back as Sets (insertion order kept). */
    public static Set toList(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) set.add(item);
        return set;
    }

    /** toList: a Set becomes a List in its iteration order. */
    public static List toList(Set items) {
        return new ArrayList(items);
    }
}
