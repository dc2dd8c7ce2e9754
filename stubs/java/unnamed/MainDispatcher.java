// Stands in for kotlinx.coroutines.android.HandlerContext (Dispatchers.Main): posts every block to the handler's
// looper, even from that looper's own thread (as Dispatchers.Main, unlike Main.immediate, does).
package unnamed;

import android.os.Handler;

public final class MainDispatcher extends ThreadBoundElement {
    public final Handler handler;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        if (!handler.post(block)) {
            // The looper has quit: kotlinx cancels the job and runs the block on the Default dispatcher.
            DispatcherHolder.DEFAULT.dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
