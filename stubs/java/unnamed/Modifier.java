// Stands in for Compose's Modifier; every modifier value is a UiModifier.
package unnamed;

public interface Modifier extends ModifierChain {
}
