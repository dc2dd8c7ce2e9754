// Stands in for Compose's SnapshotMutableStateImpl: a value whose changing write asks every host for one new pass.
package unnamed;

public final class MutableStateImpl implements MutableState {
    public final SharedKeys policy;
    private volatile Object value;

    public MutableStateImpl(Object value, SharedKeys policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // Structural policy: an equal value is no change and schedules nothing.
        if (ObjectUtils.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        ComposeHostView.scheduleAll();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
