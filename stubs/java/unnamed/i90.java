// Stands in for Compose's ComposerImpl (obfuscated name): the one composer object the runtime makes.
package unnamed;

public class i90 extends Composer {
    public i90(LayoutTreeNode root) {
        super(root);
    }
}
