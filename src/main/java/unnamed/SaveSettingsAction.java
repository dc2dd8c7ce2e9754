/*
 * Starts a business-profile save from the form. It refuses to run while savingState is true, sets
 * it, and turns the price rows into a JSON array of trimmed name/price pairs. It then copies every
 * form state into a BusinessProfileUpdater and starts that on a new thread. The saving flag is
 * passed along as callbackStateX, so the save keeps the flag it set.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The business-profile save button: marks saving, builds the price list, confirms the page being
 * saved (prices on the price page, the address on the store page) and runs a BusinessProfileUpdater
 * on its own thread.
 */
public final class SaveSettingsAction implements SupplierFn {
    public ComposeMainActivity activity;
    public MutableState pricesState;
    public MutableState introState;
    public MutableState notesState;
    public MutableState autoLanguageState;
    public MutableState languagesState;
    public MutableState paymentMethodsState;
    public MutableState hourFormatState;
    public MutableState openTimeState;
    public MutableState closeTimeState;
    public MutableState workDaysState;
    public MutableState savingState;
    public MutableState currencyState;
    public MutableState phoneState;
    public MutableState timeZoneState;
    public MutableState hoursEnabledState;
    public MutableState replyStyleState;
    public MutableState pendingState;
    public MutableState errorState;
    public MutableState autoZoneState;
    public MutableState deviceZoneState;
    public MutableState deviceTimeState;
    public MutableState storeTimeState;

    @Override
    public final Object invoke() {
        // A second click while a save is running returns Unit without building or starting another
        // updater.
        if ((Boolean) savingState.getValue()) return KotlinUnit.INSTANCE;
        savingState.setValue(Boolean.TRUE);
        JSONArray prices = new JSONArray();
        // pricesState must hold a List of ServicePrice; the cast fails at run time for any other
        // element type.
        for (ServicePrice item : (List<ServicePrice>) pricesState.getValue()) {
            // The empty starting row is not a price.
            if (item.name.trim().isEmpty() && item.price.trim().isEmpty()) continue;
            // A row whose JSON cannot be built is left out rather than ending the save. Example:
            // rows ("Cut", " 30 ") and ("", "") give [{"name":"Cut","price":"30"}].
            try {
                prices.put(new JSONObject().put("name", item.name.trim()).put("price", item.price.trim()));
            } catch (Exception ignored) {
            }
        }
        BusinessProfileUpdater updater = new BusinessProfileUpdater();
        updater.activity = activity;
        updater.prices = prices;
        // Only the page open at save time gets its confirmation flag. On the prices page
        // pricesOverride is true and addressOverride false; on any other page both are false.
        updater.pricesOverride = activity.getSettingsPage() == ChatConfig.PRICES;
        updater.addressOverride = activity.getSettingsPage() == ChatConfig.STORE;
        // The form fields and the updater's fields are paired by these assignments, not by
        // matching names, so keep each pairing when renaming either side.
        updater.callbackStateX = savingState;
        updater.callbackStateY = autoZoneState;
        updater.callbackStateZ = deviceZoneState;
        updater.previousState = deviceTimeState;
        updater.previousSettings = storeTimeState;
        updater.currencyState = currencyState;
        updater.paymentMethodsState = paymentMethodsState;
        updater.addressState = introState;
        updater.mapUrlState = phoneState;
        updater.doorbellNumberState = notesState;
        updater.timeZoneState = timeZoneState;
        updater.openingHoursModeState = hourFormatState;
        updater.openingDaysState = workDaysState;
        updater.openingTimeState = openTimeState;
        updater.closingTimeState = closeTimeState;
        updater.afterHoursReplyState = hoursEnabledState;
        updater.chatProactivityState = replyStyleState;
        updater.multiLanguageState = autoLanguageState;
        updater.supportedLanguagesState = languagesState;
        updater.pricesConfirmedState = pendingState;
        updater.addressConfirmedState = errorState;
        // Orders all the field writes above before the updater is handed to another thread.
        VarHandle.storeStoreFence();
        // invoke returns Unit at once, and the save carries on off the calling thread.
        new Thread(updater, "business-profile-save").start();
        return KotlinUnit.INSTANCE;
    }
}
