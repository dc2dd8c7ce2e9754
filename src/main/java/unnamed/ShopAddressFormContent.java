/*
 * Composable content for a shop address section inside a column. It draws a heading and a hint,
 * then three setting items bound to the address, maps-link and door-number states, followed by a
 * rules note. Each item's change handler is a remembered `SettingsToggleLambda` (actions 8, 9, 10)
 * that wraps the activity and that item's state. The handler is rebuilt only when the activity
 * instance changes or no value was remembered yet. `readOnly` turns off editing for all three
 * items, and the support text of the first two comes from separate states.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ShopAddressFormContent implements Function3 {
    public ComposeMainActivity activity;
    public boolean readOnly;
    public MutableValueState addressState;
    public MutableValueState addressSupportState;
    public MutableValueState mapsLinkState;
    public MutableValueState mapsSupportState;
    public MutableValueState doorNumberState;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeMainActivity activity = this.activity;
        boolean readOnly = this.readOnly;
        MutableValueState addressState = this.addressState;
        ValueState addressSupportState = this.addressSupportState;
        MutableValueState mapsLinkState = this.mapsLinkState;
        ValueState mapsSupportState = this.mapsSupportState;
        MutableValueState doorNumberState = this.doorNumberState;
        ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        List list = ComposeMainActivity.languageOptions;
        scope.getClass();
        // The body runs unless the changed flags show nothing new and the composer allows
        // skipping. When skipped, the group is jumped over to its end.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            LocalKey typographyKey = TypographyLocals.localTypography;
            ComposeWidgets.LabeledTextField("店铺地址", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).headingStyle, composer, 6, 0, 131070);
            ComposeWidgets.LabeledTextField("填写实际地址、Google Maps 链接和可选的门铃号。", null,
                    ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262138);
            String address = (String) addressState.getValue();
            boolean addressChanged = composer.changedInstance(activity);
            Object addressCallback = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            // Rebuilding only on an activity change or an empty slot lets later recompositions
            // reuse the same handler object.
            if (addressChanged || addressCallback == empty) {
                SettingsToggleLambda lambda = new SettingsToggleLambda(8);
                addressCallback = lambda;
                lambda.activity = activity;
                lambda.state = addressState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(addressCallback);
            }
            PreferenceCallback onAddressChange = (PreferenceCallback) addressCallback;
            LayoutModifier modifier = Modifiers.NONE;
            String addressSupport = (String) addressSupportState.getValue();
            // One flag derived from `readOnly` is shared by all three items, so they are always
            // editable together or not at all.
            boolean editable = !readOnly;
            activity.showSettingItem(address, onAddressChange, "店铺地址", modifier, 0, false, 0, false, addressSupport,
                    editable, composer, 3456, 752);
            String mapsLink = (String) mapsLinkState.getValue();
            boolean mapsChanged = composer.changedInstance(activity);
            Object mapsCallback = composer.rememberedValue();
            if (mapsChanged || mapsCallback == empty) {
                SettingsToggleLambda lambda = new SettingsToggleLambda(9);
                mapsCallback = lambda;
                lambda.activity = activity;
                lambda.state = mapsLinkState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(mapsCallback);
            }
            // The maps-link item is the only one that asks for the URI keyboard type.
            activity.showSettingItem(mapsLink, (PreferenceCallback) mapsCallback, "Google Maps 链接", modifier,
                    TextFields.KEYBOARD_URI, false, 0, false, (String) mapsSupportState.getValue(), editable, composer, 28032, 736);
            String doorNumber = (String) doorNumberState.getValue();
            boolean doorChanged = composer.changedInstance(activity);
            Object doorCallback = composer.rememberedValue();
            if (doorChanged || doorCallback == empty) {
                SettingsToggleLambda lambda = new SettingsToggleLambda(10);
                doorCallback = lambda;
                lambda.activity = activity;
                lambda.state = doorNumberState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(doorCallback);
            }
            // The door number has a fixed example string as its support text instead of a state
            // value. The note that follows describes the allowed characters.
            activity.showSettingItem(doorNumber, (PreferenceCallback) doorCallback, "门铃号（可选）", modifier, 0, false, 0,
                    false, "例如：302、3-2、A-302", editable, composer, 100666752, 752);
            ComposeWidgets.LabeledTextField("仅允许数字、-、/、.；填写后，客户到店时会收到按对应门铃的提示。", null,
                    ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).hintStyle, composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
