// Stands in for the Compose key object a reference group is matched by (by identity).
package unnamed;

public class ReferenceKey {
}
