// Stands in for the Compose snapshot observer list: callers hold LOCK while they read or change observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public static final Object LOCK = new Object();
    public static final List observers = new ArrayList();
}
