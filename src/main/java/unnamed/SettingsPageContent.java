/*
 * Composable content for a business-profile settings page that, on each call, delegates to a
 * LanguageSettingsContent of the same kind.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** The business-profile language, payment and AI pages: the same content as LanguageSettingsContent(kind). */
public final class SettingsPageContent implements ThreeArgCallback {
    public final int kind;
    public ComposeMainActivity activity;
    public boolean disabled;
    public ObservableState state;

    public SettingsPageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A new delegate is built on each invocation, so it always sees the current activity, flag
        // and state.
        LanguageSettingsContent content = new LanguageSettingsContent(kind);
        content.activity = activity;
        content.enabled = disabled;
        content.state = state;
        return content.invoke(scope, composer, changed);
    }
}
