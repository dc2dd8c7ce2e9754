/*
 * Keeps a foreground status notification up while auto-reply may run, and on each start command
 * schedules one run of replyTask on the main thread. Each lifecycle entry first rechecks the gates
 * in isServiceEnabled. When any gate fails, stopAndReset records why, marks the app stopped and
 * cancels the listener's pending replies, and the service then stops itself.
 */
package cc.priteto.autoreply;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.AccessState;
import unnamed.ServiceRunnable;
import unnamed.StateFactory;
import unnamed.UiUtils;

public final class AutoReplyForegroundService extends Service {

    public static final int REQUEST_CODE = 0;


    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ServiceRunnable replyTask;

    public AutoReplyForegroundService() {
        ServiceRunnable task = new ServiceRunnable(1);
        task.target = this;
        replyTask = task;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (!isServiceEnabled()) {
            stopAndReset();
            stopSelf();
            return;
        }
        startForeground(1, UiUtils.buildStatusNotification(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isServiceEnabled()) {
            stopAndReset();
            stopSelf();
            return START_NOT_STICKY;
        }

        // Removing the task first keeps repeated start commands from queueing it more than once.
        handler.removeCallbacks(replyTask);
        handler.post(replyTask);

        // Sticky, so the system recreates the service after killing it, and the gates are checked
        // again on the way back in.
        return START_STICKY;
    }

    public final boolean isServiceEnabled() {
        return AccessState.isAllowed(this)
                && UiUtils.prefs(this).getBoolean("master_enabled", false)
                && UiUtils.prefs(this).getBoolean("service_can_start", false)
                && StateFactory.isReady(this)
                && WaNotificationReplyService.isConnected();
    }

    public final void stopAndReset() {
        // An issue is recorded only when the listener is disconnected or disabled; "not_enabled"
        // means it is off in settings, otherwise it is enabled but not responding.
        if (!WaNotificationReplyService.isConnected() || !StateFactory.isListenerEnabled(this)) {
            UiUtils.setListenerIssue(this, StateFactory.isListenerEnabled(this)
                    ? "unresponsive"
                    : "not_enabled");
        }
        UiUtils.setRunning(this, false);
        WaNotificationReplyService.cancelActive();
        UiUtils.setListenerActive(this, false);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        // Drops any pending replyTask post so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
