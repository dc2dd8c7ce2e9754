// Stands in for kotlin.jvm.internal.markers.KMutableCollection (a marker interface).
package unnamed;

public interface KMutableCollection {
}
