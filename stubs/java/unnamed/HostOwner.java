// Stands in for the platform owner value of a Compose local (the host view plays it).
package unnamed;

public interface HostOwner {
}
