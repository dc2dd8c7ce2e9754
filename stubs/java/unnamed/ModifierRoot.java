// Stand-in for Compose's Modifier companion under another name (see EmptyModifier.INSTANCE).
package unnamed;

public class ModifierRoot extends EmptyModifier {
}
