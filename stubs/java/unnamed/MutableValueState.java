// Stands in for Compose's MutableState.
package unnamed;

public interface MutableValueState extends ObservableState {
}
