// Stands in for kotlinx.coroutines.EventLoop: a queue of blocks for its own thread.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ThreadContext extends ThreadBoundElement {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        queue.add(block);
        wakeUp();
    }

    protected abstract void wakeUp();
}
