// Stands in for kotlin.coroutines.CoroutineContext: an immutable set of elements, at most one per key.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ExecutionContext {
    /** The elements in the order they were added. */
    List<ContextElement> elements();

    default ContextElement get(Object key) {
        for (ContextElement element : elements()) {
            if (element.getKey() == key) return element;
        }
        return null;
    }

    /** Folds the elements from the first to the last; operation is a Function2 (accumulator, element). */
    default Object fold(Object operation, Object initial) {
        Object accumulator = initial;
        for (ContextElement element : elements()) {
            accumulator = ((TwoArgCallback) operation).invoke(accumulator, element);
        }
        return accumulator;
    }

    /** The elements of other replace those of this context with the same key. */
    default ExecutionContext plus(ExecutionContext other) {
        if (other == EmptyContext.INSTANCE) return this;
        ArrayList<ContextElement> merged = new ArrayList<>();
        for (ContextElement element : elements()) {
            if (other.get(element.getKey()) == null) merged.add(element);
        }
        merged.addAll(other.elements());
        return CombinedContext.of(merged);
    }
}
