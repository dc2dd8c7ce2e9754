// Stands in for kotlinx.coroutines.Dispatchers.Default's dispatcher: runs blocks on a pool of daemon threads.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher extends ThreadBoundElement {
    public final Executor executor;
    public final String name;

    public TaskDispatcher(Executor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return name;
    }
}
