// Stands in for a ComposeUiNode updater (node, value) -> Unit.
package unnamed;

public interface NodeUpdater extends TwoArgCallback {
}
