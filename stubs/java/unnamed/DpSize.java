package unnamed;

// Stand-in for a Compose Modifier alias; every modifier value is a UiModifier.
public interface DpSize extends ModifierChain {
}
