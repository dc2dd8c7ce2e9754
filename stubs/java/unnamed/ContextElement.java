// Stands in for kotlin.coroutines.CoroutineContext.Element: a context of one element, found by its key.
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();

    @Override
    default List<ContextElement> elements() {
        return Collections.singletonList(this);
    }
}
