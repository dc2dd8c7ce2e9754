// Stand-in for the Modifier companion.
package unnamed;

public final class ModifierDefaults {
    public static final ModifierCompanion EMPTY = EmptyModifier.INSTANCE;
}
