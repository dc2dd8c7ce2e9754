/*
 * Adapts captured fields to a two-argument composable callback: whoever creates it sets first,
 * second, flag and onChange before invoke runs. invoke casts them by kind and forwards them with
 * the composer. Fresh changed-flags come from PackingUtils.updateChangedFlags with constant
 * inputs.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.List;
import java.util.Set;

/**
 * Calls one of two UI functions with captured arguments: kind 0 shows the activity's
 * SelectionDialog over the set, other kinds call ExposedDropdownMenu.ExposedDropdownMenuBox.
 */
public final class DialogLambda implements Function2 {
    /**
     * Fixed at construction and decides the branch in invoke. It also decides the runtime types
     * that first and second must have, a Modifier and a ContentSlot for any non-zero kind; a
     * mismatch fails with ClassCastException.
     */
    public final int kind;
    public Object first;
    public boolean flag;
    public Function1 onChange;
    public Object second;

    public DialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposeMainActivity activity = (ComposeMainActivity) first;
                Set items = (Set) second;
                ComposerImpl composer = (ComposerImpl) composerValue;
                ((Integer) changedValue).intValue();
                List list = ComposeMainActivity.languageOptions;
                activity.SelectionDialog(items, flag, onChange, composer, PackingUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                Modifier item = (Modifier) first;
                ContentSlot options = (ContentSlot) second;
                ComposerImpl composer = (ComposerImpl) composerValue;
                ((Integer) changedValue).intValue();

                ExposedDropdownMenu.ExposedDropdownMenuBox(flag, onChange, item, options, composer, PackingUtils.updateChangedFlags(3073));
                return unit;
            }
        }
    }
}
