// Stands in for Compose's CompositionContextHolder: a remembered value holding a composition reference.
package unnamed;

public final class ReferenceHolder implements RememberedValue {
    public ReferenceKey reference;
}
