// Stand-in for Compose's Ruler: a key compared by identity.
package unnamed;

public class StateKey {
}
