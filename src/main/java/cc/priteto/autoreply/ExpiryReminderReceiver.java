/*
 * On boot completion only, runs a background task on its own thread, handing it the application
 * context and the async broadcast result.
 */
package cc.priteto.autoreply;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BackgroundRunnable;

public final class ExpiryReminderReceiver extends BroadcastReceiver {

    public static final int bootFlag = 0;


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // goAsync keeps the broadcast alive after onReceive returns, so the thread can finish its
        // work.
        PendingResult pendingResult = goAsync();
        Context appCtx = context.getApplicationContext();
        BackgroundRunnable task = new BackgroundRunnable(3);
        task.context = appCtx;
        task.pendingResult = pendingResult;
        new Thread(
                task,
                "expiry-reminder-check"
        ).start();
    }
}
