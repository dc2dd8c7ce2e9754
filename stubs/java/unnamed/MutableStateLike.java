// Stands in for Compose's MutableState.
package unnamed;

public interface MutableStateLike extends ValueState {
}
