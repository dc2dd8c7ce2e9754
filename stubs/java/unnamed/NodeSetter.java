// Stands in for a ComposeUiNode updater (node, value) -> Unit, as declared by the layout callers.
package unnamed;

public interface NodeSetter extends TwoArgCallback {
}
