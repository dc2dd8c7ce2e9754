// Stands in for the abstract base of a singleton default state (DefaultInstance extends it).
package unnamed;

public abstract class BaseState {
}
