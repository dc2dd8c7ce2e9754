// Stand-in for a Compose work item handed to a dispatcher.
package unnamed;

public interface DispatchItem extends Runnable {
}
