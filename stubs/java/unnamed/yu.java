// Stand-in for Material's OutlinedButton under its obfuscated name (Buttons.labeled).
package unnamed;

public final class yu {
    public static void h(SupplierFn onClick, ModifierChain modifier, boolean enabled, Object shape, wg colors, nf border,
            Object contentPadding, Object content, NodeComposer composer, int changed, int defaults) {
        Buttons.labeled(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }
}
