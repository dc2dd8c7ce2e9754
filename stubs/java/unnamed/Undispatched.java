// Stands in for kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn: runs the block now, in the
// caller's thread, and returns its value, or COROUTINE_SUSPENDED when it completes the task later.
package unnamed;

public final class Undispatched {
    public static Object start(ScopedTask task, Object receiver, Callback2 block) {
        Object result;
        try {
            result = block.invoke(receiver, task);
        } catch (Throwable e) {
            result = Results.failure(e);
        }
        if (result == SuspendState.COROUTINE_SUSPENDED) return result;
        task.state = result;
        Results.throwOnFailure(result);
        return result;
    }
}
