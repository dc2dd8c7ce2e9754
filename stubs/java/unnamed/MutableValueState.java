// Stands in for Compose's MutableState (renamed).
package unnamed;

public interface MutableValueState extends ObservableState {
}
