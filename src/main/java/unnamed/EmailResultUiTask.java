/*
 * Runs with the mail result: success opens a dialog naming the trimmed email, failure shows the
 * result's message.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** UI half of the forgot-password mail sent from the login page. */
public final class EmailResultUiTask implements Runnable {
    public final int kind;
    public ComposeMainActivity activity;
    public ApiResult result;
    public String email;

    public EmailResultUiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (result.success) {
            // Mask 28 sets bits 4 and 8: the confirm label becomes "确定" and there is no action, so
            // the dialog has no cancel button.
            activity.showDialog(new DialogState("重置密码",
                    "重置密码邮件已发送至 " + email.trim() + "，请按邮件提示设置新密码后重新登录。", null, null, 28));
        } else {
            activity.showMessage(result.message);
        }
    }
}
