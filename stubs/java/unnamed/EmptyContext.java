// Stands in for kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public List<ContextElement> elements() {
        return Collections.emptyList();
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
