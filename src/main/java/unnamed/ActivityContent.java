package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** The name ScreenContentLambda uses for SettingsContentLambda: the same panels, same ids. */
public final class ActivityContent implements r80 {
    public final int variant;
    public ComposeMainActivity activity;

    public ActivityContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        SettingsContentLambda content = new SettingsContentLambda(variant);
        content.activity = activity;
        return content.f(scope, composer, changed);
    }
}
