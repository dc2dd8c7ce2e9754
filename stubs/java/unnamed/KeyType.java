// Stands in for kotlin.reflect.KClass as the ViewModel factory sees it: the Java class behind it.
package unnamed;

public final class KeyType {
    public final Class keyClass;

    public KeyType(Class keyClass) {
        this.keyClass = keyClass;
    }
}
