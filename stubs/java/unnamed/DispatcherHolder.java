// Stands in for kotlinx.coroutines.Dispatchers (the Default dispatcher).
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatcherHolder {
    private static final AtomicInteger WORKERS = new AtomicInteger();

    /**
     * A fixed pool of daemon threads, not kotlinx's work-stealing CoroutineScheduler.
     */
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + WORKERS.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }), "Dispatchers.Default");
}
