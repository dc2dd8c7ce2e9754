// Stands in for kotlinx.coroutines.EventLoop: a queue of blocks that its own thread runs.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ThreadContext extends ThreadBoundElement {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        queue.add(block);
        wakeUp();
    }

    /** Runs one queued block; false when none was waiting. */
    public boolean processNextEvent() {
        Runnable block = queue.poll();
        if (block == null) return false;
        block.run();
        return true;
    }

    protected abstract void wakeUp();
}
