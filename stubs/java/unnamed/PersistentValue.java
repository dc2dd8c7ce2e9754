// Stands in for kotlinx.collections.immutable's PersistentList: an unchangeable list edited through builder().
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PersistentValue {
    public final List<Object> items;

    public PersistentValue(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public ValueBuilder builder() {
        return new ValueBuilder(items);
    }

    /**
     * Equals only a PersistentValue; real PersistentLists equal any equal List.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PersistentValue && items.equals(((PersistentValue) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
