// Stands in for kotlin.sequences' Iterator.asSequence() (kind 1): a sequence over an existing iterator.
package unnamed;

import java.util.Iterator;

public final class SequenceSource implements Iterable {
    public final int kind;
    public Iterator iterator;

    public SequenceSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
