/*
 * Saves the business profile. run reads each field from its MutableState objects, builds a JSON
 * payload and sends it as an authenticated PATCH request. A success whose body has no
 * businessProfile object is turned into an error result. Otherwise the returned profile is merged
 * into the cached session and stored encrypted in shared preferences. The outcome, the override
 * flags and several of the same states are then passed to a ProfileUpdateTask, which is posted to
 * the UI thread. activity and every state read in run must be assigned before run is called.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BusinessProfileUpdater implements Runnable {

    public ComposeMainActivity activity;
    public JSONArray prices;
    /**
     * When true, pricesConfirmed is sent as true whatever pricesConfirmedState holds;
     * addressOverride does the same for addressConfirmed.
     */
    public boolean pricesOverride;
    public boolean addressOverride;
    /**
     * callbackStateX through callbackStateZ, previousState and previousSettings are not read here;
     * they are only handed on to the ProfileUpdateTask.
     */
    public MutableState callbackStateX;
    public MutableState callbackStateY;
    public MutableState callbackStateZ;
    public MutableState previousState;
    public MutableState previousSettings;

    public MutableState currencyState;
    public MutableState paymentMethodsState;
    public MutableState addressState;
    public MutableState mapUrlState;
    public MutableState doorbellNumberState;
    public MutableState timeZoneState;
    public MutableState openingHoursModeState;
    public MutableState openingDaysState;
    public MutableState openingTimeState;
    public MutableState closingTimeState;
    public MutableState afterHoursReplyState;
    public MutableState chatProactivityState;
    public MutableState multiLanguageState;
    public MutableState supportedLanguagesState;
    public MutableState pricesConfirmedState;
    public MutableState addressConfirmedState;

    @Override
    public final void run() {
        String currency = (String) currencyState.getValue();
        // Set-valued states are copied into lists before being wrapped in a JSONArray, so array
        // order follows the set's iteration order.
        JSONArray paymentMethods = new JSONArray(CollectionUtils.toList((Set) paymentMethodsState.getValue()));
        String address = (String) addressState.getValue();
        String mapUrl = (String) mapUrlState.getValue();
        String doorbellNumber = (String) doorbellNumberState.getValue();
        String timeZone = (String) timeZoneState.getValue();
        String openingHoursMode = (String) openingHoursModeState.getValue();
        JSONArray openingDays = new JSONArray(CollectionUtils.toList((Set) openingDaysState.getValue()));
        String openingTime = (String) openingTimeState.getValue();
        String closingTime = (String) closingTimeState.getValue();
        Boolean afterHoursReply = (Boolean) afterHoursReplyState.getValue();
        String chatProactivity = (String) chatProactivityState.getValue();
        Boolean multiLanguage = (Boolean) multiLanguageState.getValue();
        JSONArray supportedLanguages = new JSONArray(CollectionUtils.toList((Set) supportedLanguagesState.getValue()));
        // The state must hold a non-null Boolean, or unboxing throws. For example, override false
        // with a state of true sends true, and override true always sends true.
        boolean pricesConfirmed = pricesOverride || (Boolean) pricesConfirmedState.getValue();
        boolean addressConfirmed = addressOverride || (Boolean) addressConfirmedState.getValue();

        JSONObject payload = new JSONObject();
        // Locale.ROOT keeps the upper-casing independent of the device language, so a code such as
        // "usd" always becomes "USD".
        putQuietly(payload, "currency", StateFactory.normalize(currency).toUpperCase(Locale.ROOT));
        putQuietly(payload, "prices", prices);
        putQuietly(payload, "paymentMethods", paymentMethods);
        putQuietly(payload, "address", StateFactory.normalize(address));
        putQuietly(payload, "mapUrl", StateFactory.normalize(mapUrl));
        putQuietly(payload, "doorbellNumber", StateFactory.normalize(doorbellNumber));
        putQuietly(payload, "timeZone", StateFactory.normalize(timeZone));
        putQuietly(payload, "openingHoursMode", StateFactory.normalize(openingHoursMode));
        putQuietly(payload, "openingDays", openingDays);
        putQuietly(payload, "openingTime", StateFactory.normalize(openingTime));
        putQuietly(payload, "closingTime", StateFactory.normalize(closingTime));
        putQuietly(payload, "afterHoursReplyEnabled", afterHoursReply);
        putQuietly(payload, "chatProactivity", StateFactory.normalize(chatProactivity));
        putQuietly(payload, "multiLanguageEnabled", multiLanguage);
        putQuietly(payload, "supportedLanguages", supportedLanguages);
        putQuietly(payload, "pricesConfirmed", pricesConfirmed);
        putQuietly(payload, "addressConfirmed", addressConfirmed);

        // The request runs synchronously inside run, and its ErrorHolder carries either success
        // with a body or an error.
        final ErrorHolder r = AppUtils.sendAuthenticatedRequest(
                activity,
                "PATCH",
                "/api/v1/account/business-profile",
                payload
        );
        ErrorHolder result = r;
        // A success is accepted only if the server echoes the saved profile; without one, the
        // result is replaced by an INVALID_RESPONSE error so the UI does not treat the save as
        // complete.
        if (result.success && result.body().optJSONObject("businessProfile") == null) {
            result = ErrorHolder.error(
                    "INVALID_RESPONSE",
                    "服务器没有返回保存后的店铺资料"
            );
        } else if (result.success) {
            JSONObject cachedProfile = result.body().optJSONObject("businessProfile");
            if (cachedProfile == null) {
                cachedProfile = result.data.optJSONObject("businessProfile");
            }
            if (cachedProfile != null) {
                // The returned profile is merged into the existing cached session, replacing only
                // its profile key and keeping the other keys.
                JSONObject session = ProfileStore.readBusinessProfileCache(activity);
                // With no cached session yet, a fresh object is started and marked ok=true before
                // the profile is added.
                if (session.length() == 0) {
                    session = new JSONObject();
                    putQuietly(session, "ok", Boolean.TRUE);
                }
                putQuietly(session, "profile", cachedProfile);
                // Writers that lock the same ProfileStore class monitor cannot interleave their
                // serialise, encrypt and store steps.
                synchronized (ProfileStore.class) {
                    String json = session.toString();
                    try {
                        // Mode 0 is the private preferences mode, and commit writes synchronously.
                        // Any failure, including one during encryption, is swallowed, so the cache
                        // can stay stale while the result still reports success.
                        activity.getApplicationContext().getSharedPreferences("saas_secure_session", 0).edit()
                                .putString("business_profile_json", ProfileStore.encrypt(json)).commit();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        ErrorHolder finalResult = result;
        // The task receives the final result, which may be the error substituted above, together
        // with the states it needs on the UI thread.
        ProfileUpdateTask updateTask = new ProfileUpdateTask();
        updateTask.result = finalResult;
        updateTask.activity = activity;
        updateTask.pricesOverride = pricesOverride;
        updateTask.addressOverride = addressOverride;
        updateTask.callbackStateX = callbackStateX;
        updateTask.callbackStateY = callbackStateY;
        updateTask.timeZoneState = timeZoneState;
        updateTask.callbackStateZ = callbackStateZ;
        updateTask.previousState = previousState;
        updateTask.previousSettings = previousSettings;
        updateTask.pricesConfirmedState = pricesConfirmedState;
        updateTask.addressConfirmedState = addressConfirmedState;
        // Only the ProfileUpdateTask touches UI state, and runOnUiThread delivers it to the main
        // thread.
        activity.runOnUiThread(updateTask);
    }

    // JSON put errors are ignored, the key is simply left out
    private static void putQuietly(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
