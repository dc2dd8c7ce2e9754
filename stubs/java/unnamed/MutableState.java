// Stands in for Compose's MutableState: every renamed state name at once (see MutableStateImpl).
package unnamed;

public interface MutableState extends MutableValueState, MutableStateLike {
}
