// Stands in for Compose's Composer; all members are on NodeComposer.
package unnamed;

public class UiComposer extends NodeComposer {
    public UiComposer(LayoutTreeNode root) {
        super(root);
    }
}
