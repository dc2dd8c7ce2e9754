// Stands in for androidx.lifecycle.ViewModelProvider.Factory: makes a TypeInfo (ViewModel) for a class.
package unnamed;

public interface ResolverBase {
    TypeInfo resolveClass(Class type);

    TypeInfo resolveClassWithContext(Class type, CopyableLinkedMap context);

    TypeInfo resolveKeyType(KeyType key, CopyableLinkedMap context);
}
