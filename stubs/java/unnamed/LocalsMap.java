// Stands in for Compose's PersistentCompositionLocalMap as a declared type; the object is a LocalMap.
package unnamed;

public interface LocalsMap {
}
