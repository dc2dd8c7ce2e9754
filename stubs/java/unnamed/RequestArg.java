// Stands in for Compose's CompositionLocalMap as a declared type; the object is a LocalMap.
package unnamed;

public interface RequestArg {
}
