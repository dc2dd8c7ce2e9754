// Stands in for Compose's snapshot record access (SnapshotKt): one global snapshot, so every record is current.
package unnamed;

public final class SnapshotSupport {
    public static final Object LOCK = new Object();

    private SnapshotSupport() {
    }

    public static Object current(TrackedRecord record) {
        return record;
    }

    public static Object readable(TrackedRecord record, TrackedState state) {
        return record;
    }

    public static SnapshotHandle currentSnapshot() {
        return SnapshotHandle.GLOBAL;
    }

    public static Object writableRecord(TrackedRecord record, TrackedState state, SnapshotHandle snapshot) {
        return record;
    }

    // A write to a state object is a state change: the hosts run one new pass.
    public static void notifyWrite(SnapshotHandle snapshot, TrackedState state) {
        ComposeHostView.scheduleAll();
    }
}
