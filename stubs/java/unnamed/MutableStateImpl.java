// Stands in for Compose's SnapshotMutableStateImpl: a changing write asks each composition that read it for one new pass.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class MutableStateImpl implements MutableState {
    public final SharedKeys policy;
    private volatile Object value;
    // The compositions whose passes read this state.
    private final Set<NodeComposer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableStateImpl(Object value, SharedKeys policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        NodeComposer composer = NodeComposer.composing;
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        // Structural policy: an equal value is no change and schedules nothing.
        if (ObjectUtils.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        NodeComposer[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new NodeComposer[0]);
        }
        for (NodeComposer composer : toInvalidate) {
            composer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
