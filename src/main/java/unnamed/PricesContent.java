/*
 * Renders the editable price list and applies its edits. The kind 0 instance draws the currency
 * button and menu plus one row per ServicePrice, and action() makes handlers that share the same
 * states and carry a row index. Edit handlers copy the list, change the copy, store it back and
 * mark the settings changed; the menu handlers only flip expandedState.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The price page by kind: 0 draws the currency menu and the price rows; 1 and 2 take a row's new
 * service name or price, 3 removes row index, 4 adds an empty row, 5 and 6 open and close the
 * currency menu. Every change to the list marks the form changed.
 */
public final class PricesContent implements Function3, PreferenceCallback, SupplierFn {
    /**
     * The currency codes offered in the dropdown, in display order.
     */
    static final List CURRENCIES = UiUtils.listOf(new String[]{"EUR", "USD", "GBP", "CNY"});
    public final int kind;
    public ComposeMainActivity activity;
    public boolean disabled;
    public MutableState expandedState;
    public MutableState currencyState;
    public MutableState pricesState;
    public int index;

    public PricesContent(int kind) {
        this.kind = kind;
    }

    /**
     * Copies only the fields edit handlers read; currencyState and disabled stay unset in a
     * handler.
     */
    private PricesContent action(int kind, int index) {
        PricesContent action = new PricesContent(kind);
        action.activity = activity;
        action.expandedState = expandedState;
        action.pricesState = pricesState;
        action.index = index;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        NodeComposer composer = (NodeComposer) composerArg;
        Labels.plain("服务价格", null, Colors.UNSET, TypeScale.DEFAULT.titleStyle, composer);
        Layouts.row(composer, SizeModifiers.FULL, 8.0F, UiAlignment.CENTER_VERTICAL);
        Labels.plain("货币", RowWeights.fillRemaining(), Colors.UNSET, null, composer);
        Buttons.text(Buttons.OUTLINED, currencyState.getValue() + " ▾", !disabled, action(5, 0), null, composer);
        Layouts.end(composer);
        // A chosen currency reaches currencyState through SettingsToggleLambda kind 3; the menu is
        // shown while expandedState is true, and action 6 dismisses it.
        SettingsToggleLambda onCurrency = new SettingsToggleLambda(3);
        onCurrency.activity = activity;
        onCurrency.state = (MutableValueState) currencyState;
        ShopFormContent menu = new ShopFormContent(0);
        menu.source = CURRENCIES;
        menu.selection = currencyState.getValue();
        menu.callback = onCurrency;
        menu.activity = activity;
        menu.holder = expandedState;
        Menus.dropdown((Boolean) expandedState.getValue(), action(6, 0), menu, composer);
        List<ServicePrice> prices = (List<ServicePrice>) pricesState.getValue();
        for (int i = 0; i < prices.size(); i++) {
            // Keyed by row index and paired with the endGroup below; labels number rows from 1, so
            // index 0 shows as item 1.
            composer.startReplaceGroup(i);
            Layouts.row(composer, SizeModifiers.FULL, 8.0F, UiAlignment.CENTER_VERTICAL);
            activity.showSettingItem(prices.get(i).name, action(1, i), "服务项目 " + (i + 1), RowWeights.fillRemaining(),
                    TextFields.KEYBOARD_TEXT, false, 1, false, null, !disabled, composer, 0, 0);
            activity.showSettingItem(prices.get(i).price, action(2, i), "价格 " + (i + 1), RowWeights.fillRemaining(),
                    TextFields.KEYBOARD_TEXT, false, 1, false, null, !disabled, composer, 0, 0);
            Buttons.text(Buttons.TEXT, "删除", !disabled, action(3, i), null, composer);
            Layouts.end(composer);
            composer.endGroup(false);
        }
        Buttons.text(Buttons.OUTLINED, "添加价格", !disabled, action(4, 0), null, composer);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // Edits work on a fresh copy, so the stored list object is replaced rather than changed in
        // place; for example, removing index 1 of [A, B, C] stores a new [A, C].
        List<ServicePrice> prices = new ArrayList<>((List<ServicePrice>) pricesState.getValue());
        switch (kind) {
            case 1:
                // The ServicePrice is rebuilt with the other field kept, so name and price edits
                // on one row don't overwrite each other.
                prices.set(index, new ServicePrice((String) value, prices.get(index).price));
                break;
            case 2:
                prices.set(index, new ServicePrice(prices.get(index).name, (String) value));
                break;
            case 3:
                prices.remove(index);
                break;
            case 4:
                prices.add(new ServicePrice("", ""));
                break;
            default:
                // Kind 5 opens the currency menu and 6 closes it; the early return leaves the form
                // unmarked.
                expandedState.setValue(kind == 5);
                return KotlinUnit.INSTANCE;
        }
        pricesState.setValue(prices);
        activity.onSettingsChanged(true);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Buttons call this form; it passes null, which the remove, add and menu kinds don't read.
        return invoke(null);
    }
}
