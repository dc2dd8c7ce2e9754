// Stands in for kotlinx.coroutines.android.AndroidDispatcherFactory, the Main dispatcher factory MainDispatcherLoader
// finds.
package unnamed;

public final class AndroidDispatcherFactory {
    public int getLoadPriority() {
        return 1073741823;
    }
}
