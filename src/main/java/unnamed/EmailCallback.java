/*
 * Checks the typed email, then starts the chosen mail task on a background thread named "mail".
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

/**
 * Mail requests for the typed email: 2 resends the verification code (ActivityActionTask(2)),
 * 3 sends the forgot-password mail (ActivityActionTask(3)).
 */
public final class EmailCallback implements SupplierFn {
    public final int caseId;
    public ComposeMainActivity activity;
    public ObservableState emailState;

    public EmailCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        ComposeMainActivity activity = this.activity;
        String email = (String) emailState.getValue();
        // isBlank also rejects whitespace-only input; the message differs between resend and
        // forgot-password.
        if (StringsKt.isBlank(email)) {
            activity.showMessage(caseId == 2 ? "请输入邮箱" : "请先输入邮箱，再找回密码");
            return KotlinUnit.INSTANCE;
        }
        // Only the resend honours the cooldown: while cooldownState is above zero the tap does
        // nothing and shows no message.
        if (caseId == 2 && activity.cooldownState.getIntValue() > 0) {
            return KotlinUnit.INSTANCE;
        }
        // Any caseId other than 2 runs task 3.
        ActivityActionTask task = new ActivityActionTask(caseId == 2 ? 2 : 3);
        task.activity = activity;
        task.text = email;
        // Makes the task's fields visible to the new thread before it starts.
        VarHandle.storeStoreFence();
        new Thread(task, "mail").start();
        return KotlinUnit.INSTANCE;
    }
}
