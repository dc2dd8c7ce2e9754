// Stand-in for Composer.materialize(Modifier) under an obfuscated-call name.
package unnamed;

public final class Remember {
    public static UiModifier resolve(NodeComposer composer, ModifierChain modifier) {
        return UiModifier.of(modifier);
    }
}
