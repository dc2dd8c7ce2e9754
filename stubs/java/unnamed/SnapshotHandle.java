// Stands in for Compose's Snapshot: the stand-in has one global snapshot.
package unnamed;

public final class SnapshotHandle {
    public static final SnapshotHandle GLOBAL = new SnapshotHandle();

    private SnapshotHandle() {
    }
}
