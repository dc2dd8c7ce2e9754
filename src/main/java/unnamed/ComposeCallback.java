package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

/**
 * Button actions of the pages ComposeLambda draws; emailState and passwordState mean what they
 * mean on that page. 0 verifies the email code, 1 logs in, 4 registers (the register page);
 * 2 (feedback) and 3 (reply delay) belong to those pages.
 */
public final class ComposeCallback implements SupplierFn {
    public final int caseId;
    public ComposeMainActivity activity;
    public ObservableState emailState;
    public ObservableState passwordState;

    public ComposeCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                startAuth(1, "请输入验证码");
                return KotlinUnit.INSTANCE;
            case 1:
                startAuth(0, "请输入密码");
                return KotlinUnit.INSTANCE;
            case 4:
                startAuth(2, "请输入密码");
                return KotlinUnit.INSTANCE;
            case 2:
                submitFeedback();
                return KotlinUnit.INSTANCE;
            case 3:
                saveDelay();
                return KotlinUnit.INSTANCE;
            default:
                return KotlinUnit.INSTANCE;
        }
    }

    // Checks both fields, marks the auth request busy and runs AuthTask(kind) on a thread.
    private void startAuth(int kind, String missingCredential) {
        ComposeMainActivity activity = this.activity;
        if (activity.isMasterEnabled()) {
            return;
        }
        String email = (String) emailState.getValue();
        String credential = (String) passwordState.getValue();
        if (StringsKt.isBlank(email)) {
            activity.showMessage("请输入邮箱");
            return;
        }
        if (StringsKt.isBlank(credential)) {
            activity.showMessage(missingCredential);
            return;
        }
        activity.setAuthBusy(true);
        AuthTask task = new AuthTask(kind);
        task.activity = activity;
        task.email = email;
        task.credential = credential;
        VarHandle.storeStoreFence();
        new Thread(task, "auth").start();
    }

    // Feedback submit (2) and reply delay (3).
    // emailState holds the feedback text, passwordState the submitting flag; the send runs on a thread.
    private void submitFeedback() {
        String text = ((String) emailState.getValue()).trim();
        if (((Boolean) passwordState.getValue()).booleanValue()) {
            return;
        }
        if (text.isEmpty()) {
            activity.showMessage("请填写反馈内容");
            return;
        }
        ((MutableState) passwordState).setValue(Boolean.TRUE);
        UserCenterAction task = new UserCenterAction(5);
        task.activity = activity;
        task.key = text;
        task.state = (MutableState) emailState;
        task.sending = (MutableState) passwordState;
        VarHandle.storeStoreFence();
        new Thread(task, "feedback").start();
    }

    // emailState and passwordState hold the minimum and maximum seconds as typed.
    private void saveDelay() {
        int min;
        int max;
        try {
            min = Integer.parseInt(((String) emailState.getValue()).trim());
            max = Integer.parseInt(((String) passwordState.getValue()).trim());
        } catch (NumberFormatException e) {
            activity.showMessage("请输入整数秒数");
            return;
        }
        if (min < 0 || max < 0) {
            activity.showMessage("秒数不能小于 0");
            return;
        }
        if (min > max) {
            activity.showMessage("最短时间不能大于最长时间");
            return;
        }
        SettingsHelper.getPreferences(activity).edit().putInt("min_delay_seconds", min).putInt("max_delay_seconds", max).apply();
        activity.showMessage("回复延迟已保存：" + min + "–" + max + " 秒");
    }
}
