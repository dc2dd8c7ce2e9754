// Stands in for kotlinx.coroutines.android.HandlerDispatcherKt.asHandler(looper, async = true).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatchers {
    public static Handler from(Looper looper) {
        return Handler.createAsync(looper);
    }
}
