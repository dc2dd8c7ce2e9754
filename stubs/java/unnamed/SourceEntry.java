// Stands in for Compose's GroupSourceInformation: where a group's slots start relative to its data.
package unnamed;

public final class SourceEntry {
    public int key;
    public int offset;
}
