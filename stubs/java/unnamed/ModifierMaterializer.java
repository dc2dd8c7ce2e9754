// Stand-in for Composer.materialize(Modifier): composed modifiers need no expansion here, so the chain is used as is.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(NodeComposer composer, ModifierChain modifier) {
        return UiModifier.of(modifier);
    }
}
