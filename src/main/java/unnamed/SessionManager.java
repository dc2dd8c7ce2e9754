package unnamed;

import android.content.Context;
import android.content.Intent;

import cc.priteto.autoreply.AutoReplyForegroundService;
import cc.priteto.autoreply.ComposeMainActivity;
import cc.priteto.autoreply.WaNotificationReplyService;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;

/** Ends the session when the backend says it is over, and tells the open activity. */
public final class SessionManager {
    // The activity that last asked about the session (SessionStore calls track); weak, so it can go.
    private static volatile WeakReference<ComposeMainActivity> liveActivity = new WeakReference<>(null);

    public static void track(Context context) {
        if (context instanceof ComposeMainActivity) {
            liveActivity = new WeakReference<>((ComposeMainActivity) context);
        }
    }

    /**
     * For SESSION_REPLACED, INVALID_ACCESS_TOKEN, INVALID_REFRESH_TOKEN, DEVICE_BLOCKED and
     * DEVICE_REVOKED (AppUtils.sendAuthenticatedRequest): clears the session, marks the connection
     * "login_required", stops auto-reply, and has a live activity show the login page with the
     * reason ("<reason>，请重新登录"). A session already gone is not reported twice.
     */
    public static void handleSessionError(Context context, String code) {
        Context app = context.getApplicationContext();
        boolean hadSession = !TokenStore.getAccessToken(app).isEmpty() || !TokenStore.getRefreshToken(app).isEmpty();
        SessionStore.clear(app, "login_required");
        WaNotificationReplyService.cancelActive();
        try {
            app.stopService(new Intent(app, AutoReplyForegroundService.class));
        } catch (RuntimeException ignored) {
        }
        ComposeMainActivity activity = liveActivity.get();
        if (!hadSession || activity == null || activity.isFinishing() || activity.isDestroyed()
                || activity.getApplicationContext() != app) {
            return;
        }
        ActivityActionTask task = new ActivityActionTask(6);
        task.activity = activity;
        task.text = ErrorMessages.resolve(code, "登录状态已失效") + "，";
        VarHandle.storeStoreFence();
        activity.runOnUiThread(task);
    }
}
