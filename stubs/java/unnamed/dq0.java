// Stand-in for the Modifier companion under its obfuscated name.
package unnamed;

public final class dq0 {
    public static final ModifierCompanion a = EmptyModifier.INSTANCE;
}
