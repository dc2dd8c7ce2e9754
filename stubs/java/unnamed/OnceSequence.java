// Stands in for kotlin.sequences.ConstrainedOnceSequence: the wrapped sequence can be iterated once.
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Iterable {
    public AtomicReference<Iterable> reference;

    @Override
    public Iterator iterator() {
        Iterable sequence = reference.getAndSet(null);
        if (sequence == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return sequence.iterator();
    }
}
