package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A checklist row's handler: adds or removes key in the Set state and marks the form changed; kind 0
 * (payment methods) refuses to remove the last one.
 */
public final class OptionToggleAction implements PreferenceCallback {
    public final int kind;
    public String key;
    public ComposeMainActivity activity;
    public ObservableState state;

    public OptionToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        Set set = new LinkedHashSet((Set) state.getValue());
        if ((Boolean) checked) {
            set.add(key);
        } else {
            set.remove(key);
        }
        if (kind == 0 && set.isEmpty()) {
            activity.showMessage("付款方式至少保留一项");
            return KotlinUnit.INSTANCE;
        }
        ((MutableState) state).setValue(set);
        activity.onSettingsChanged(true);
        return KotlinUnit.INSTANCE;
    }
}
