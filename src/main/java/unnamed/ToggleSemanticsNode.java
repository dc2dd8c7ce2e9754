/*
 * Clickable node that publishes toggle semantics from checked: an on or off state, a toggle role,
 * an autofill toggle value and a click action tied to the semantics sink. The constructor only
 * forwards its arguments to ClickableBase, so checked, stateHolder and onCheckedChange are not set
 * by it.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;

public final class ToggleSemanticsNode extends ClickableBase {
    public boolean checked;
    public ToggleStateHolder stateHolder;
    public PreferenceCallback onCheckedChange;

    @Override
    public final void applySemantics(SemanticsSink semantics) {
        // checked is read twice below, once for the toggle state and once for the autofill value,
        // so both describe the same flag.
        ToggleState toggleState = this.checked ? ToggleState.On : ToggleState.Off;
        SemanticsField toggleKey = SemanticsFields.toggleState;
        semantics.set(toggleKey, toggleState);
        ActionType role = ActionTypes.toggle;
        SemanticsField roleKey = SemanticsFields.role;
        semantics.set(roleKey, role);
        boolean on = this.checked;
        // AutofillValue.forToggle wraps the same checked flag as an Android autofill value.
        ToggleValue toggleValue = new ToggleValue(AutofillValue.forToggle(on));
        SemanticsField semanticsPropertyKey = SemanticsFields.toggleValue;
        semantics.set(semanticsPropertyKey, toggleValue);
        ActionBuilder builder = new ActionBuilder(20);
        builder.receiver = semantics;
        // Ensures the receiver is written before the builder is handed to the click action.
        VarHandle.storeStoreFence();
        semantics.set(Semantics.clickAction, new ActionSetter(null, builder));
    }

    public ToggleSemanticsNode(InteractionTracker interactions, IndicationSpec indication, boolean enabled,
            boolean focusEnabled, String label, RoleSpec roleSpec, NoArgCallback onClick) {
        super(interactions, indication, enabled, focusEnabled, label, roleSpec, onClick);
    }
}
