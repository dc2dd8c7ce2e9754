/*
 * Gives each thread its own context: getCurrent returns the stored ThreadContext, or on first call
 * builds a ThreadBoundContext holding the current thread, stores it and returns it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal<ThreadContext> threadLocal = new ThreadLocal<>();

    public static ThreadContext getCurrent() {
        ThreadLocal<ThreadContext> local = threadLocal;
        ThreadContext ctx = local.get();
        if (ctx == null) {
            Thread thread = Thread.currentThread();
            ThreadBoundContext created = new ThreadBoundContext();
            ctx = created;
            created.thread = thread;
            VarHandle.storeStoreFence();
            local.set(ctx);
        }
        return ctx;
    }
}
