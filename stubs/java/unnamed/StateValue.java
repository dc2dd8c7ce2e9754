// Stand-in for the value an element entry holds (Compose's Modifier.Node seen as a plain value).
package unnamed;

public interface StateValue {
}
