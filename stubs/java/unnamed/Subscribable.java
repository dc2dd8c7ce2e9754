// Stands in for the base interface of Observable (it declares no members the app uses).
package unnamed;

public interface Subscribable {
}
