package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** UI half of the email verification (AuthTask kind 1): a verified account is signed in. */
public final class ResultUiTask implements Runnable {
    public final int kind;
    public ComposeMainActivity activity;
    public ErrorHolder result;

    public ResultUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.setAuthBusy(false);
        if (result.success) {
            activity.onSignedIn("邮箱验证成功，已登录");
        } else {
            activity.showMessage(result.message);
        }
    }
}
