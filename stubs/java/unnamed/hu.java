// Stands in for kotlinx.coroutines.CoroutineScope under its second name; scopes handed to f5.y implement it.
package unnamed;

public interface hu extends TaskScope {
}
