// Stand-in for Material's HorizontalDivider(modifier, thickness, color).
package unnamed;

public final class Dividers {
    public static void HorizontalDivider(ModifierChain modifier, float thickness, long color,
            NodeComposer composer, int changed) {
        // Unlike Material, a zero or negative thickness becomes 1 dp.
        float height = thickness > 0.0F ? thickness : 1.0F;
        Layouts.leaf(composer, Modifiers.background(SizeModifiers.height(Modifiers.fillWidth(modifier), height), color, null));
    }
}
