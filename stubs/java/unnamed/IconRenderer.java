// Stand-in for Material's Icon(imageVector, contentDescription, modifier, tint): a 24dp leaf node carrying its description.
package unnamed;

public final class IconRenderer {
    public static void render(VectorIcon icon, String contentDescription, ModifierChain modifier, long tint,
            NodeComposer composer, int changed, int defaults) {
        String description = contentDescription != null ? contentDescription : icon == null ? null : icon.name;
        Layouts.leaf(composer, Modifiers.semantics(SizeModifiers.size(modifier, 24.0F), description));
    }
}
