// Stand-in for the element type Compose's applier works on; layout nodes (UiNode) are one kind.
package unnamed;

public interface NodeElement {
}
