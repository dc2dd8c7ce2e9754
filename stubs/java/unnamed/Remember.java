// Stand-in for Composer.materialize(Modifier).
package unnamed;

public final class Remember {
    public static UiModifier resolve(NodeComposer composer, ModifierChain modifier) {
        // The composer is ignored; Compose's materialize also expands composed modifiers.
        return UiModifier.of(modifier);
    }
}
