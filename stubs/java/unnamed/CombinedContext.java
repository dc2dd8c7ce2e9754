// Stands in for kotlin.coroutines.CombinedContext: a context of two or more elements.
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Equality is by identity; Kotlin's CombinedContext equals any holding the same elements.
 */
public final class CombinedContext implements ExecutionContext {
    public final List<ContextElement> elements;

    private CombinedContext(List<ContextElement> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public static ExecutionContext of(List<ContextElement> elements) {
        if (elements.isEmpty()) return EmptyContext.INSTANCE;
        if (elements.size() == 1) return elements.get(0);
        return new CombinedContext(elements);
    }

    @Override
    public List<ContextElement> elements() {
        return elements;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
