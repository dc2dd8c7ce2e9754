// Stand-in for Compose's Modifier.Element as a ModifierNodeElement implements it.
package unnamed;

public interface StateProvider {
}
