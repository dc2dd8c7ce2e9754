/*
 * Callback that re-runs the activity's dialog content with the values held in its fields and
 * ignores its second argument. The first argument must be a UiComposer, and flags gets bit 0 set
 * and goes through PackingUtils.updateFlags before the call.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

public final class ComposeMainDialogContent implements TwoArgCallback {
    public boolean allowBack;
    public ComposeMainActivity activity;
    public boolean showing;
    public PreferenceCallback onDismiss;
    public int flags;
    public int index;

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposeMainActivity activity = this.activity;
        boolean showing = this.showing;
        boolean allow = this.allowBack;
        PreferenceCallback onDismiss = this.onDismiss;
        int flags = this.flags;
        int index = this.index;
        UiComposer composer = (UiComposer) o;
        activity.dialogContent(showing, allow, onDismiss, composer, PackingUtils.updateFlags(flags | 1), index);
        return UnitValue.INSTANCE;
    }
}
