// Stand-in for Compose's SemanticsPropertyKey under the name the node semantics use; the same as PropertyKey.
package unnamed;

public final class SemanticsField extends PropertyKey {
    public SemanticsField(String name) {
        super(name);
    }
}
