// Stands in for a value remembered in a slot (Compose's RememberObserver side).
package unnamed;

public interface RememberedValue {
}
