package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** UI half of AuthTask: kind 0 is the login result, any other kind the register result. */
public final class AuthUiTask implements Runnable {
    public final int kind;
    public ComposeMainActivity activity;
    public ErrorHolder result;
    public String email;

    public AuthUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ComposeMainActivity activity = this.activity;
        ErrorHolder result = this.result;
        activity.setAuthBusy(false);
        switch (kind) {
            case 0:
                if (result.success) {
                    activity.onSignedIn("登录成功");
                } else {
                    // An account whose email is not verified yet continues on the verify page.
                    if (result.code.contains("VERIF")) {
                        activity.openVerifyPage(email, false);
                    }
                    activity.showMessage(result.message);
                }
                return;
            default:
                if (result.success) {
                    activity.openVerifyPage(email, true);
                    activity.showMessage("注册成功，验证码已发送至邮箱");
                } else {
                    activity.showMessage(result.message);
                }
        }
    }
}
