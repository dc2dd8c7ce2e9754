// Stands in for Compose's RememberObserverHolder: a slot entry wrapping a remembered value.
package unnamed;

public final class SlotWrapper {
    public RememberedValue value;
}
