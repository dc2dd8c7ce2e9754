// Stand-in for the kind of ElementBase a Compose filter leaves out.
package unnamed;

public interface ExcludedElement extends ElementBase {
}
