// Stands in for kotlin.reflect.KFunction: marker on bound method references.
package unnamed;

public interface ValueProvider {
}
