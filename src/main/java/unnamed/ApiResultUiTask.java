package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.io.File;
import java.lang.invoke.VarHandle;

/**
 * UI half of ActivityActionTask: kind 0 the change-password mail, 3 the resent verification code,
 * 4 the account check that ends the start-up. The self-update: 5 the update check on a thread
 * (versionCode) and 6 its result; 7 the download of info on a thread and 8 its outcome (the
 * verified file to install, else the failure's text).
 */
public final class ApiResultUiTask implements Runnable {
    public final int kind;
    public ComposeMainActivity activity;
    public ApiResult result;
    public long versionCode;
    public UpdateInfo info;
    public File file;
    public String text;

    public ApiResultUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ComposeMainActivity activity = this.activity;
        ApiResult result = this.result;
        switch (kind) {
            case 0:
                activity.showMessage(result.success ? "重置密码邮件发送成功，请查收邮箱" : result.message);
                return;
            case 3:
                if (result.success) {
                    activity.startCodeCountdown(60);
                    activity.showMessage("验证码发送成功，请查收邮箱");
                } else {
                    activity.showMessage(result.message);
                }
                return;
            case 5: {
                ApiResultUiTask task = new ApiResultUiTask(6);
                task.activity = activity;
                task.versionCode = versionCode;
                task.result = AppUtils.sendApiRequest("GET", "/app/update?versionCode=" + versionCode, null, null, false);
                VarHandle.storeStoreFence();
                activity.runOnUiThread(task);
                return;
            }
            case 6: {
                if (!result.success) return;
                UpdateInfo update = UpdateInfo.from(result.data());
                if (update.hasUpdate && update.latestCode > versionCode) {
                    activity.updateState.setValue(update);
                }
                return;
            }
            case 7:
                activity.downloadUpdate(info);
                return;
            case 8:
                if (file != null) {
                    activity.installUpdate(file);
                } else {
                    activity.showMessage(text);
                }
                return;
            default:
                if (result.networkError) {
                    AccountState.setReachable(activity, false);
                }
                activity.addressState.setValue(true);
                activity.isOnboarding.setValue(false);
                if (result.success) {
                    activity.setLoggedInState(true);
                    activity.updateActiveState(activity.activeState.getIntValue() + 1);
                } else if (SessionStore.hasSession(activity)) {
                    // A session-ending code has already logged out through SessionManager; other
                    // failures (no network) keep the session and say why the refresh failed.
                    activity.showMessage(result.message);
                }
                activity.checkForUpdate(false);
        }
    }
}
