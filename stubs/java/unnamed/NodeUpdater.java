// Stands in for a ComposeUiNode updater (node, value) -> Unit (another renamed name).
package unnamed;

public interface NodeUpdater extends TwoArgCallback {
}
