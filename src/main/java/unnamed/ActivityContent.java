/*
 * Forwards a composable call: each invoke builds a new SettingsContentLambda with the same
 * variant, gives it the activity, and returns what it returns for the same scope, composer and
 * changed arguments.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** The name ScreenContentLambda uses for SettingsContentLambda: the same panels, same ids. */
public final class ActivityContent implements Function3 {
    public final int variant;
    public ComposeMainActivity activity;

    public ActivityContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SettingsContentLambda content = new SettingsContentLambda(variant);
        content.activity = activity;
        return content.invoke(scope, composer, changed);
    }
}
