// Stands in for androidx.lifecycle.ViewModel: an object kept in a vc1 (ViewModelStore).
package unnamed;

public abstract class TypeInfo {
}
