/*
 * Turns the backend's business-profile JSON into mutable fields the form edits. Each field starts
 * at a default and is overwritten only when its key is present. parse is the entry point; strings
 * turns JSON string arrays into insertion-ordered sets, and clockText formats the current time in
 * a zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shop's business profile as the backend returns it (the keys of the PATCH payload); a missing
 * key keeps the form's starting value.
 */
public final class BusinessProfile {
    public String storeName = "";
    public String currency = "EUR";
    public List<ServicePrice> prices = new ArrayList<>();
    /**
     * paymentMethods, openingDays and supportedLanguages stay null unless parse finds the array,
     * so null means the key was absent while an empty set means the backend sent [].
     */
    public Set paymentMethods;
    public String address = "";
    public String mapUrl = "";
    public String doorbellNumber = "";
    /**
     * The starting zone is Defaults.TIMEZONE, Europe/Madrid.
     */
    public String timeZone = Defaults.TIMEZONE.value;
    public String openingHoursMode = "24h";
    public Set openingDays;
    public String openingTime = "09:00";
    public String closingTime = "23:00";
    public boolean afterHoursReplyEnabled = true;
    public String chatProactivity = "natural";
    public boolean multiLanguageEnabled = true;
    public Set supportedLanguages;
    public boolean pricesConfirmed;
    public boolean addressConfirmed;

    // null (a new account's "profile": null) gives the starting values.
    public static BusinessProfile parse(JSONObject json) {
        BusinessProfile profile = new BusinessProfile();
        if (json == null) json = new JSONObject();
        // Falls back to the "name" key, then "": {"name":"A"} gives storeName "A".
        profile.storeName = json.optString("storeName", json.optString("name", ""));
        profile.currency = json.optString("currency", profile.currency);
        JSONArray prices = json.optJSONArray("prices");
        // A missing prices array skips the loop; entries that are not objects are skipped; a
        // missing name or price becomes "".
        for (int i = 0; prices != null && i < prices.length(); i++) {
            JSONObject item = prices.optJSONObject(i);
            if (item != null) profile.prices.add(new ServicePrice(item.optString("name"), item.optString("price")));
        }
        profile.paymentMethods = strings(json.optJSONArray("paymentMethods"));
        profile.address = json.optString("address", "");
        profile.mapUrl = json.optString("mapUrl", "");
        profile.doorbellNumber = json.optString("doorbellNumber", "");
        profile.timeZone = json.optString("timeZone", profile.timeZone);
        profile.openingHoursMode = json.optString("openingHoursMode", profile.openingHoursMode);
        JSONArray days = json.optJSONArray("openingDays");
        if (days != null) {
            profile.openingDays = new LinkedHashSet();
            // optInt turns a non-numeric entry into 0, and the set drops repeats: [1,1,2] gives
            // {1,2}.
            for (int i = 0; i < days.length(); i++) profile.openingDays.add(days.optInt(i));
        }
        profile.openingTime = json.optString("openingTime", profile.openingTime);
        profile.closingTime = json.optString("closingTime", profile.closingTime);
        // The two switches default to true when absent, while both confirmations below default to
        // false.
        profile.afterHoursReplyEnabled = json.optBoolean("afterHoursReplyEnabled", true);
        profile.chatProactivity = json.optString("chatProactivity", profile.chatProactivity);
        profile.multiLanguageEnabled = json.optBoolean("multiLanguageEnabled", true);
        profile.supportedLanguages = strings(json.optJSONArray("supportedLanguages"));
        profile.pricesConfirmed = json.optBoolean("pricesConfirmed");
        profile.addressConfirmed = json.optBoolean("addressConfirmed");
        return profile;
    }

    private static Set strings(JSONArray array) {
        // Returning null rather than an empty set keeps "absent" apart from "[]" for the caller.
        if (array == null) return null;
        Set set = new LinkedHashSet();
        for (int i = 0; i < array.length(); i++) set.add(array.optString(i));
        return set;
    }

    // The current time in a zone, as the hours page shows the device and store clocks.
    public static String clockText(String zoneId) {
        // HH is the 24-hour hour, so 9:05 pm reads "21:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // An unknown zone id makes TimeZone fall back to GMT rather than fail.
        format.setTimeZone(TimeZone.getTimeZone(zoneId));
        return format.format(new Date());
    }
}
