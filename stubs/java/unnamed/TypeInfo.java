// Stands in for androidx.lifecycle.ViewModel: an object kept in a vc1 (ViewModelStore) until it is cleared.
package unnamed;

public abstract class TypeInfo {
    /** Called once when the store that holds it is cleared. */
    public void onCleared() {
    }
}
