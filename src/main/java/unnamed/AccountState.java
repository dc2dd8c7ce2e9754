package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * What the account answer (GET /api/v1/account) says, kept in prefs "auto_reply_robot" under these keys:
 *   account_email          String  the user's email (SessionStore.saveUser)
 *   account_type           String  "trial" | "member" | "active" | ...  ("" unknown)
 *   account_status         String  "active" | "expired" | "disabled" | ... ("" unknown); "disabled" = store read-only
 *   account_expiry         long    expiry time, epoch milliseconds (0 unknown)
 *   missing_profile_fields String  missing business-profile fields as Chinese labels joined by "、" ("" none)
 *   connection_state       String  "online" after a good login/account load, "offline" after a failed call,
 *                                  "login_required" after the backend ended the session, "" after logout
 *   server_reachable       boolean whether the last backend call got an answer
 *   support_email, support_whatsapp, support_wechat, support_telegram  String contacts ("" none),
 *   support_*_visible      boolean (default true)
 *   service_can_start      boolean the backend's service.canStart (the licence; the stand-in says false)
 */
public final class AccountState {
    private static final String[] CONTACTS = {"email", "whatsapp", "wechat", "telegram"};

    // data is the answer's payload and body the whole answer; each field is read from data, then body.
    public static void update(Context context, JSONObject data, JSONObject body) {
        JSONObject account = pick(data, body, "account");
        if (account == null) account = data;
        SharedPreferences.Editor editor = UiUtils.prefs(context).edit();
        editor.putString("account_type", account.optString("type", account.optString("accountType", "")));
        editor.putString("account_status", account.optString("status", ""));
        editor.putLong("account_expiry", epochMillis(account.opt("expiresAt")));

        JSONArray missing = data.optJSONArray("missingProfileFields");
        if (missing == null) missing = body.optJSONArray("missingProfileFields");
        StringBuilder labels = new StringBuilder();
        for (int i = 0; missing != null && i < missing.length(); i++) {
            if (labels.length() > 0) labels.append("、");
            labels.append(fieldLabel(missing.optString(i)));
        }
        editor.putString("missing_profile_fields", labels.toString());

        JSONObject support = pick(data, body, "support");
        if (support != null) {
            for (String contact : CONTACTS) {
                editor.putString("support_" + contact, support.optString(contact, "").trim());
                editor.putBoolean("support_" + contact + "_visible", support.optBoolean(contact + "Visible", true));
            }
        }
        JSONObject service = pick(data, body, "service");
        if (service != null && service.opt("canStart") instanceof Boolean) {
            editor.putBoolean("service_can_start", service.optBoolean("canStart"));
        }
        editor.putString("connection_state", "online").putBoolean("server_reachable", true).commit();
    }

    // After a call that got (or did not get) an answer; "login_required" is kept until the next login.
    public static void setReachable(Context context, boolean reachable) {
        SharedPreferences prefs = UiUtils.prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putBoolean("server_reachable", reachable);
        if (!reachable && !"login_required".equals(prefs.getString("connection_state", ""))) {
            editor.putString("connection_state", "offline");
        } else if (reachable) {
            editor.putString("connection_state", "online");
        }
        editor.commit();
    }

    private static JSONObject pick(JSONObject data, JSONObject body, String name) {
        JSONObject value = data.optJSONObject(name);
        return value != null ? value : body.optJSONObject(name);
    }

    // Milliseconds from a number (seconds when below 1e11) or an ISO-8601 text; 0 when absent.
    static long epochMillis(Object value) {
        if (value instanceof Number) {
            long number = ((Number) value).longValue();
            return number < 100000000000L ? number * 1000L : number;
        }
        if (value instanceof String && !((String) value).isEmpty()) {
            try {
                return java.time.OffsetDateTime.parse((String) value).toInstant().toEpochMilli();
            } catch (RuntimeException e) {
                return 0L;
            }
        }
        return 0L;
    }

    private static String fieldLabel(String field) {
        switch (field) {
            case "address": return "店铺地址";
            case "prices": return "服务价格";
            case "paymentMethods": return "付款方式";
            case "openingHours": return "营业时间";
            case "supportedLanguages": return "回复语言";
            default: return field;
        }
    }
}
