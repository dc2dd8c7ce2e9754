package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * UI half of ActivityActionTask: kind 0 the change-password mail, 3 the resent verification code,
 * 4 the account check that ends the start-up.
 */
public final class ApiResultUiTask implements Runnable {
    public final int kind;
    public ComposeMainActivity activity;
    public ApiResult result;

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
            default:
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
