// Stands in for Compose's MutableState (renamed).
package unnamed;

public interface MutableStateLike extends ValueState {
}
