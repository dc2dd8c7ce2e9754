package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * The name SettingsContentLambda uses for PreferenceSaveAction (6 saves the theme mode, 7 opens a
 * business-profile page): the same code, run through the existing class.
 */
public final class ActivityValueLambda implements Function1 {
    public final int caseId;
    public ComposeMainActivity activity;

    public ActivityValueLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        PreferenceSaveAction action = new PreferenceSaveAction(caseId);
        action.activity = activity;
        return action.invoke(value);
    }
}
