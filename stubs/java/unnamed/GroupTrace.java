// Stands in for Compose's stack-trace collector of one slot table (or of a writer, given 0).
package unnamed;

public final class GroupTrace extends GroupCollector {
    public final Object source;

    public GroupTrace(Object source) {
        this.source = source;
    }
}
