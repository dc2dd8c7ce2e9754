// Stands in for kotlin.sequences.SequencesKt.toList.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceUtils {
    public static List toList(Iterable sequence) {
        // Always an ArrayList; Kotlin returns read-only lists for 0 or 1 items.
        ArrayList list = new ArrayList();
        for (Object item : sequence) list.add(item);
        return list;
    }
}
