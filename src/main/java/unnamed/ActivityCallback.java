package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** Links between the sign-in pages: 16 goes to the login page, 17 to the register page. */
public final class ActivityCallback implements SupplierFn {
    public final int caseId;
    public ComposeMainActivity activity;

    public ActivityCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        activity.setAuthPage(caseId == 17 ? AuthPage.REGISTER : AuthPage.LOGIN);
        return KotlinUnit.INSTANCE;
    }
}
