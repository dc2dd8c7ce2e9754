package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * Menu choices: 0 is a drawer entry's handler (passes the chosen section to onChoose, then closes
 * the drawer), 1 opens the section in activity (leaving any sign-in page).
 */
public final class MenuContentLambda implements PreferenceCallback {
    public final int caseId;
    public SupplierFn onClose;
    public PreferenceCallback onChoose;
    public HostHandle host;
    public ValueHolder holder;
    public ComposeMainActivity activity;

    public MenuContentLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object section) {
        if (caseId == 1) {
            activity.setAuthPage(null);
            activity.setChatMode((ChatMode) section);
            return KotlinUnit.INSTANCE;
        }
        onChoose.invoke(section);
        if (onClose != null) {
            onClose.invoke();
        }
        if (host != null) {
            host.close();
        }
        return KotlinUnit.INSTANCE;
    }
}
