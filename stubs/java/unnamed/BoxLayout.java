// Stand-in for Compose's Box: the box policy and an empty Box.
package unnamed;

public final class BoxLayout {
    public static UiLayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayoutPolicy.box(alignment);
    }

    public static void box(ModifierChain modifier, NodeComposer composer, int changed) {
        Layouts.leaf(composer, modifier);
    }
}
