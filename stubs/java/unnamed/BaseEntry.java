// Stands in for the abstract base of a Compose state-record entry (StateEntry extends it).
package unnamed;

public abstract class BaseEntry {
}
