package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Case 3: the expiry check after boot. It refreshes the account when a session exists, reads the
 * stored expiry and posts a reminder when the service ends within REMIND_DAYS days or has ended.
 * The broadcast's pending result is always finished.
 */
public final class BackgroundRunnable implements Runnable {
    public static final int REMIND_DAYS = 7;
    public static final int EXPIRY_NOTIFICATION_ID = 2;

    public final int id;
    public Context context;
    public BroadcastReceiver.PendingResult pendingResult;

    public BackgroundRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 3:
                try {
                    remindExpiry(context);
                } catch (RuntimeException ignored) {
                } finally {
                    if (pendingResult != null) pendingResult.finish();
                }
                return;
            default:
                break;
        }
    }

    static void remindExpiry(Context context) {
        if (!TokenStore.getAccessToken(context).isEmpty()) {
            ApiResult result = AppUtils.sendAuthenticatedRequest(context, "GET", "/api/v1/account", null);
            if (result.success) AccountState.update(context, result.data(), result.body);
        }
        long expiry = UiUtils.getExpiryTime(context);
        // 0 means no account data (never loaded, or logged out).
        if (expiry <= 0) return;
        String text = expiryText(expiry, System.currentTimeMillis());
        if (text == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        UiUtils.createChannels(manager);
        Notification notification = new Notification.Builder(context, UiUtils.CHANNEL_EXPIRY)
                .setSmallIcon(cc.priteto.autoreply.R.drawable.ic_stat_send)
                .setContentTitle("账号到期提醒")
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(UiUtils.openAppIntent(context, EXPIRY_NOTIFICATION_ID))
                .setAutoCancel(true)
                .build();
        manager.notify(EXPIRY_NOTIFICATION_ID, notification);
    }

    /**
     * The reminder in the account card's wording, or null while the expiry is further away. Days
     * are whole days left, as the card counts them (less than one day left reads "today").
     */
    public static String expiryText(long expiry, long now) {
        if (expiry <= now) return "账号服务已到期，请联系管理员续费";
        long days = (expiry - now) / 86400000L;
        if (days > REMIND_DAYS) return null;
        if (days == 0) return "账号服务将于今天到期，请联系管理员续费";
        return "账号服务将在 " + days + " 天后到期，请联系管理员续费";
    }
}
