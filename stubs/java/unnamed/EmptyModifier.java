// Stand-in for Compose's empty Modifier (the Modifier companion); INSTANCE is the one empty modifier under every name.
package unnamed;

public class EmptyModifier extends UiModifier {
    // Declared here so that ModifierRoot.INSTANCE and ModifierCompanion.INSTANCE resolve to this one field.
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
