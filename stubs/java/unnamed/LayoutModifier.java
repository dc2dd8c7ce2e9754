// Stand-in for a Compose Modifier alias; every modifier value is a UiModifier.
package unnamed;

public interface LayoutModifier extends ModifierChain {
}
