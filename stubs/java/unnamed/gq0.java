// Stand-in for a Compose Modifier alias; every modifier value is a UiModifier.
package unnamed;

public interface gq0 extends ModifierChain {
}
