// Stand-in for Compose's Modifier companion object: the class of the one empty modifier.
package unnamed;

public final class ModifierCompanion extends ModifierRoot {
}
