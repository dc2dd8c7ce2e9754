// Stands in for androidx.lifecycle.ViewModelStore: the store the activity's ViewModels are kept in.
package unnamed;

public final class ViewModelStore {
}
