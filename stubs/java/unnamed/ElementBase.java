// Stand-in for a Compose element type filtered by the ExcludedElement check.
package unnamed;

public interface ElementBase {
}
