// Stand-in for the event type of Compose's no-op change listeners.
package unnamed;

public interface ChangeEvent {
}
