/*
 * Draws the store-hours settings and handles their edits. The action 0 instance renders the page,
 * and handler() makes per-action copies that share its state objects, so each switch, choice or
 * button edits the same states the page reads. Zone changes and new work days recompute the store
 * clock and mark the settings changed, while opening or closing the work-day dialog only flips
 * dialogState. Action 6 draws the dialog body.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The opening-hours page (action 0): store zone (following the device, or one of Defaults.TIMEZONES),
 * device and store clocks, 12h/24h, work days (SelectionDialog), opening and closing time and the
 * after-hours reply. Actions 1-5 are its handlers: follow-device switch, zone choice, new work days,
 * open and close the work-day dialog; 6 is the dialog's body.
 */
public final class HoursContent implements Function3, Function1, SupplierFn {
    /**
     * Indexed by work-day number minus one, so day 1 maps to the first entry and day 7 to the
     * last.
     */
    public static final String[] DAY_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    public final int action;
    public ComposeMainActivity activity;
    public boolean disabled;
    public MutableState autoZoneState;
    public MutableState timeZoneState;
    public MutableState zoneOptionState;
    public MutableState deviceZoneState;
    public MutableState deviceTimeState;
    public MutableState storeTimeState;
    public MutableState hourFormatState;
    public MutableState workDaysState;
    public MutableState openTimeState;
    public MutableState closeTimeState;
    public MutableState hoursEnabledState;
    public MutableState dialogState;

    public HoursContent() {
        this(0);
    }

    public HoursContent(int action) {
        this.action = action;
    }

    /**
     * Copies only the fields actions 1 to 6 read; the device clock, format, time and hours-enabled
     * states stay null in a handler.
     */
    private HoursContent handler(int action) {
        HoursContent handler = new HoursContent(action);
        handler.activity = activity;
        handler.disabled = disabled;
        handler.autoZoneState = autoZoneState;
        handler.timeZoneState = timeZoneState;
        handler.zoneOptionState = zoneOptionState;
        handler.deviceZoneState = deviceZoneState;
        handler.storeTimeState = storeTimeState;
        handler.workDaysState = workDaysState;
        handler.dialogState = dialogState;
        return handler;
    }

    /**
     * Binds a state to a SettingsToggleLambda of the given kind; that class decides how each kind
     * writes the value.
     */
    private SettingsToggleLambda field(int kind, MutableState state) {
        SettingsToggleLambda handler = new SettingsToggleLambda(kind);
        handler.activity = activity;
        handler.state = (MutableValueState) state;
        return handler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        NodeComposer composer = (NodeComposer) composerArg;
        // Dialog body: the day picker gets the current set and reports changes to action 3, and
        // the done button closes the dialog through action 5.
        if (action == 6) {
            DialogLambda days = new DialogLambda(0);
            days.first = activity;
            days.second = workDaysState.getValue();
            days.flag = !disabled;
            days.onChange = handler(3);
            days.invoke(composer, 0);
            Buttons.text(Buttons.TEXT, "完成", true, handler(5), null, composer);
            return KotlinUnit.INSTANCE;
        }
        // The first composition stores a false state and later ones get the same object back, so
        // the dialog's open flag survives recomposition; it must be assigned before any handler
        // copies dialogState.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY_SLOT) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        dialogState = (MutableState) remembered;
        boolean editable = !disabled;
        ThemeColors theme = ThemeColors.of(composer);
        Labels.plain("营业时间", null, Colors.UNSET, TypeScale.DEFAULT.titleStyle, composer);
        Labels.plain("设备时区 " + deviceZoneState.getValue() + "，设备时间 " + deviceTimeState.getValue()
                + "；店铺时区 " + timeZoneState.getValue() + "，店铺时间 " + storeTimeState.getValue(),
                null, theme.secondaryTextColor, null, composer);
        activity.optionRow("店铺时区跟随设备", (Boolean) autoZoneState.getValue(), editable, handler(1), composer, 0);
        // The zone list appears only while the store zone is not following the device; the
        // selected row is matched by the option's value.
        if (!(Boolean) autoZoneState.getValue()) {
            List zones = new ArrayList();
            for (TimeZoneOption option : Defaults.TIMEZONES) zones.add(new LanguageOption(option.value, option.label));
            activity.choiceGroup(zones, ((TimeZoneOption) zoneOptionState.getValue()).value, editable, handler(2), composer, 0, 0);
        }
        activity.choiceGroup(UiUtils.listOf(new LanguageOption[]{new LanguageOption("24h", "24小时制"),
                new LanguageOption("12h", "12小时制")}), (String) hourFormatState.getValue(), editable,
                field(4, hourFormatState), composer, 0, 0);
        StringBuilder days = new StringBuilder();
        // Days are Integers from 1 to 7, listed in the set's iteration order; for example {1, 3}
        // gives the first and third names, with the trailing space trimmed.
        for (Object day : (Set) workDaysState.getValue()) days.append(DAY_NAMES[(Integer) day - 1]).append(' ');
        Buttons.text(Buttons.OUTLINED, "营业日：" + days.toString().trim(), editable, handler(4), SizeModifiers.FULL, composer);
        // Group key 1 while the dialog shows and 0 otherwise keeps the two layouts apart; the
        // endGroup below must stay paired with it.
        composer.startReplaceGroup((Boolean) dialogState.getValue() ? 1 : 0);
        if ((Boolean) dialogState.getValue()) {
            Dialogs.window(handler(5), handler(6), composer);
        }
        composer.endGroup(false);
        activity.showSettingItem((String) openTimeState.getValue(), field(5, openTimeState), "开始营业（HH:mm）", null,
                TextFields.KEYBOARD_TEXT, false, 1, false, null, editable, composer, 0, 0);
        activity.showSettingItem((String) closeTimeState.getValue(), field(6, closeTimeState), "结束营业（HH:mm）", null,
                TextFields.KEYBOARD_TEXT, false, 1, false, null, editable, composer, 0, 0);
        activity.optionRow("非营业时间也自动回复", (Boolean) hoursEnabledState.getValue(), editable,
                field(7, hoursEnabledState), composer, 0);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (action) {
            case 1:
                // Turning follow-device on copies the device zone into the store zone and its
                // option; turning it off keeps the current zone.
                autoZoneState.setValue(value);
                if ((Boolean) value) {
                    timeZoneState.setValue(deviceZoneState.getValue());
                    zoneOptionState.setValue(Defaults.zoneOption((String) deviceZoneState.getValue()));
                }
                break;
            case 2:
                timeZoneState.setValue(value);
                zoneOptionState.setValue(Defaults.zoneOption((String) value));
                break;
            case 3:
                workDaysState.setValue(value);
                break;
            default:
                // Action 4 opens the dialog and 5 closes it; neither recomputes the clock nor
                // marks the settings changed.
                dialogState.setValue(action == 4);
                return KotlinUnit.INSTANCE;
        }
        // Each zone or work-day change ends here: the store clock is recomputed from the zone now
        // in timeZoneState and the form is marked changed.
        storeTimeState.setValue(BusinessProfile.clockText((String) timeZoneState.getValue()));
        activity.onSettingsChanged(true);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Buttons call this form, which forwards null to the one-argument handler.
        return invoke(null);
    }
}
