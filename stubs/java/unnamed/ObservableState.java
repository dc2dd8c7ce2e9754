// Stands in for Compose's MutableState (renamed).
package unnamed;

public interface ObservableState extends ValueState {
}
