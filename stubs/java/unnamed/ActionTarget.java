// Stand-in for the receiver type of Compose's no-op semantics and scope lambdas.
package unnamed;

public interface ActionTarget {
}
