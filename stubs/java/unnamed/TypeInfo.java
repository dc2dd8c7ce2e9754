// Stands in for androidx.lifecycle.ViewModel: an object kept in a ViewModelStore.
package unnamed;

public abstract class TypeInfo {
}
