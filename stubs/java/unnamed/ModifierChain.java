// Stand-in for Compose's Modifier interface: the top of all modifier names; every value is a UiModifier.
package unnamed;

public interface ModifierChain {
}
