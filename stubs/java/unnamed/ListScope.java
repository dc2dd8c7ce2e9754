// Stand-in for Compose's LazyListScope: collects the items a lazy list's content adds.
package unnamed;

import java.util.ArrayList;

public final class ListScope {
    public final ArrayList<Object> items = new ArrayList<>();

    // item { content }: content is composable ((scope, composer, changed) or (composer, changed)).
    public void item(Object content) {
        items.add(content);
    }
}
