package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

/**
 * Buttons of the user-center and help panels: 23 contacts, 24 feedback, 25 the confirmed logout,
 * 26 the login page, 27 the register page, 28 the change-password mail for the account's email;
 * and of the activity's own frame: 29 closes the dialog, 30 confirms it, 31 opens the menu,
 * 32 downloads the offered update, 33 puts the update off.
 */
public final class ActivityClickLambda implements Function0 {
    public final int caseId;
    public ComposeMainActivity activity;

    public ActivityClickLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        ComposeMainActivity activity = this.activity;
        switch (caseId) {
            case 23:
                activity.setChatMode(ChatMode.CONTACTS);
                break;
            case 24:
                activity.setChatMode(ChatMode.FEEDBACK);
                break;
            case 25:
                activity.logout();
                break;
            case 26:
                activity.setAuthPage(AuthPage.LOGIN);
                break;
            case 27:
                activity.setAuthPage(AuthPage.REGISTER);
                break;
            case 29:
                activity.dialogState.setValue(null);
                break;
            case 30:
                activity.confirmDialog();
                break;
            case 31:
                activity.menuOpenState.setValue(Boolean.TRUE);
                break;
            case 32:
                activity.startUpdateDownload();
                break;
            case 33:
                activity.dismissUpdate();
                break;
            default: {
                String email = AccountPrefs.getEmail(activity);
                if (StringsKt.isBlank(email)) {
                    activity.showMessage("未找到账号邮箱，请重新登录");
                    break;
                }
                ActivityActionTask task = new ActivityActionTask(1);
                task.activity = activity;
                task.text = email;
                VarHandle.storeStoreFence();
                new Thread(task, "mail").start();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
