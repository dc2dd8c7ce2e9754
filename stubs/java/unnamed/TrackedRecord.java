// Stands in for a Compose StateRecord of a snapshot list/map: value, version and write count.
package unnamed;

public class TrackedRecord {
    public PersistentValue value;
    public int version;
    public int writeCount;
}
