/*
 * Starts one background account refresh per click and uses the AccountInfo refreshing flag to drop
 * clicks while a refresh is running.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

/** The account card's refresh button (14): reloads the account and the service permission on a thread. */
public final class IndexedAction implements NoArgFunction {
    public final int id;
    public ComposeMainActivity first;
    public AccountInfo second;

    public IndexedAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        AccountInfo info = second;
        if (info.refreshing) {
            return KotlinUnit.INSTANCE;
        }
        info.refreshing = true;
        UserCenterAction task = new UserCenterAction(3);
        task.activity = first;
        task.info = info;
        // The fence keeps the task's field writes ordered before the task is handed to the new
        // thread.
        VarHandle.storeStoreFence();
        new Thread(task, "account-refresh").start();
        return KotlinUnit.INSTANCE;
    }
}
