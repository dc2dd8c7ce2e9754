package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** Rows of the settings list: 2 opens the theme page, 3 the reply delay, 4 the alerts. */
public final class SettingsRowClickLambda implements Function0 {
    public final int caseId;
    public ComposeMainActivity activity;

    public SettingsRowClickLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        activity.setChatMode(caseId == 2 ? ChatMode.THEME : caseId == 3 ? ChatMode.DELAY : ChatMode.ALERTS);
        return KotlinUnit.INSTANCE;
    }
}
