// Stands in for Compose's MutableState: every state name at once (see MutableStateImpl).
package unnamed;

public interface MutableState extends MutableValueState, MutableStateLike {
}
