package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * The alert cards' enable switches under the name ScreenContentLambda builds: the same code as
 * SettingsToggleLambda(id), which it runs. ScreenContentLambda types it TwoArgCallback, so it carries that name too.
 */
public final class TransformLambda implements PreferenceCallback, TwoArgCallback {
    public final int id;
    public ComposeMainActivity activity;
    public MutableState state;

    public TransformLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsToggleLambda toggle = new SettingsToggleLambda(id);
        toggle.activity = activity;
        toggle.state = (MutableValueState) state;
        return toggle.invoke(value);
    }
}
