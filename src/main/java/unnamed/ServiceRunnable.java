package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import cc.priteto.autoreply.AutoReplyForegroundService;

/**
 * Case 1: the keep-alive service's heartbeat on the main thread. While the gate is open it keeps
 * the running state and status notification current and posts itself again; once the gate closes
 * it stops the service and resets the state.
 */
public final class ServiceRunnable implements Runnable {
    public static final long HEARTBEAT_MS = 30000L;

    public final int id;
    public Object target;

    public ServiceRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 1: {
                AutoReplyForegroundService service = (AutoReplyForegroundService) target;
                service.handler.removeCallbacks(this);
                if (!service.isServiceEnabled()) {
                    service.stopAndReset();
                    service.stopSelf();
                    return;
                }
                UiUtils.setRunning(service, true);
                UiUtils.setListenerActive(service, true);
                NotificationManager manager =
                        (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) manager.notify(1, UiUtils.buildStatusNotification(service));
                service.handler.postDelayed(this, HEARTBEAT_MS);
                return;
            }
            default:
                break;
        }
    }
}
