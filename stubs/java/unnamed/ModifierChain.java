package unnamed;

// Stand-in for Compose's Modifier interface: the top of all modifier names; every value is a UiModifier.
public interface ModifierChain {
}
