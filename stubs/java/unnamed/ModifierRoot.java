// Stand-in for Compose's Modifier companion (see EmptyModifier.INSTANCE).
package unnamed;

public class ModifierRoot extends EmptyModifier {
}
