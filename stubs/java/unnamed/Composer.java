// Stands in for Compose's Composer under a renamed name; all members are on NodeComposer.
package unnamed;

public class Composer extends UiComposer {
    public Composer(LayoutTreeNode root) {
        super(root);
    }
}
