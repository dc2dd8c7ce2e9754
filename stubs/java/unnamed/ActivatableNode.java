// Stand-in for a Compose node that can be active (attached) or not.
package unnamed;

public interface ActivatableNode {
    boolean isActive();
}
