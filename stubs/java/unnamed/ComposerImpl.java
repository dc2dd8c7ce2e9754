// Stands in for Compose's ComposerImpl: the one composer object the runtime makes.
package unnamed;

public class ComposerImpl extends Composer {
    public ComposerImpl(LayoutTreeNode root) {
        super(root);
    }
}
