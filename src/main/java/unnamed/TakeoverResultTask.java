package unnamed;

import android.content.Intent;

import cc.priteto.autoreply.AutoReplyForegroundService;
import cc.priteto.autoreply.ComposeMainActivity;
import cc.priteto.autoreply.WaNotificationReplyService;

/**
 * The takeover request's outcome on the UI thread. A newer toggle owns the switch, so a stale result
 * is dropped. Success stores master_enabled and starts or stops the keep-alive service; a failure
 * leaves the stored value, which the switch shows again, and tells why.
 */
public final class TakeoverResultTask implements Runnable {
    public ComposeMainActivity activity;
    public long requestTime;
    public long requestId;
    public String email;
    public ErrorHolder result;
    public boolean enabled;

    @Override
    public final void run() {
        ComposeMainActivity activity = this.activity;
        if (requestId != TakeoverRequests.latestRequestId.get()) {
            return;
        }
        activity.takeoverPending.setValue(null);
        if (!CommonUtils.areEqual(email, AccountPrefs.getEmail(activity))) {
            return;
        }
        if (result.success) {
            UiUtils.prefs(activity).edit().putBoolean("master_enabled", enabled).commit();
            Intent service = new Intent(activity, AutoReplyForegroundService.class);
            if (enabled) {
                activity.startForegroundService(service);
            } else {
                WaNotificationReplyService.cancelActive();
                activity.stopService(service);
                UiUtils.setRunning(activity, false);
            }
            activity.showMessage(enabled ? "自动回复已开启，保存成功" : "自动回复已关闭，保存成功");
        } else {
            activity.showMessage(result.message);
        }
        activity.updateActiveState(activity.activeState.getIntValue() + 1);
    }
}
