// Stands in for kotlinx.coroutines.BlockingEventLoop: the event loop of one thread (ThreadLocalHolder makes it).
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadBoundContext extends ThreadContext {
    public Thread thread;

    @Override
    protected void wakeUp() {
        if (Thread.currentThread() != thread) LockSupport.unpark(thread);
    }
}
