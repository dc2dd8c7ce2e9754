// Stands in for androidx.lifecycle.ViewModelProvider.NewInstanceFactory: a new instance by the no-argument constructor.
package unnamed;

public final class TypeInfoFactory {
    public static TypeInfo get(Class type) {
        try {
            return (TypeInfo) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
