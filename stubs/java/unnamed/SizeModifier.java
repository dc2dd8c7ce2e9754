// Stand-in for a Compose Modifier alias; every modifier value is a UiModifier.
package unnamed;

public interface SizeModifier extends ModifierChain {
}
