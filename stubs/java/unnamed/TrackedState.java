// Stands in for a Compose snapshot StateObject (SnapshotStateList-like): its value lives in firstRecord.
package unnamed;

public class TrackedState {
    public TrackedRecord firstRecord;

    public TrackedState(PersistentValue value) {
        TrackedRecord record = new TrackedRecord();
        record.value = value;
        firstRecord = record;
    }
}
