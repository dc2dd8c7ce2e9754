// Stands in for Compose's Composer; all members are on NodeComposer.
package unnamed;

public class Composer extends UiComposer {
    public Composer(LayoutTreeNode root) {
        super(root);
    }
}
