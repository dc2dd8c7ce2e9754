// Stands in for PersistentList.Builder: a mutable copy that build() turns back into a PersistentValue.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueBuilder extends ArrayList<Object> {
    public ValueBuilder(List<Object> items) {
        super(items);
    }

    public PersistentValue build() {
        return new PersistentValue(this);
    }
}
