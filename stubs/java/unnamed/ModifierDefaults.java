// Stand-in for the Modifier companion under another name.
package unnamed;

public final class ModifierDefaults {
    public static final ModifierCompanion EMPTY = EmptyModifier.INSTANCE;
}
