/*
 * Adapts a business-profile field's change callback: each invoke builds a fresh
 * SettingsToggleLambda of this kind, hands it the activity and state, and returns its answer.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** A business-profile field's change handler: SettingsToggleLambda(kind) over the field's state. */
public final class ActivityAction implements PreferenceCallback {
    public final int kind;
    public ComposeMainActivity activity;
    public ObservableState state;

    public ActivityAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsToggleLambda handler = new SettingsToggleLambda(kind);
        handler.activity = activity;
        // The cast fails unless the state given is a MutableValueState.
        handler.state = (MutableValueState) state;
        return handler.invoke(value);
    }
}
