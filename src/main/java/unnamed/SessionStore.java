package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The signed-in session: tokens (TokenStore), the user object and the account email. */
public final class SessionStore {

    /** Stores the tokens and user of a login or verify-email answer; false when the tokens cannot be kept. */
    public static boolean save(Context context, ErrorHolder result) {
        SessionManager.track(context);
        JSONObject data = result.data();
        String accessToken = data.optString("accessToken", result.body.optString("accessToken", ""));
        String refreshToken = data.optString("refreshToken", result.body.optString("refreshToken", ""));
        if (!TokenStore.saveTokens(context, accessToken, refreshToken)) {
            return false;
        }
        JSONObject user = data.optJSONObject("user");
        saveUser(context, user != null ? user : result.body.optJSONObject("user"));
        AccountState.setReachable(context, true);
        return true;
    }

    public static boolean hasSession(Context context) {
        SessionManager.track(context);
        return !TokenStore.getAccessToken(context).isEmpty() && !TokenStore.getRefreshToken(context).isEmpty();
    }

    // Keeps the user object (encrypted) and its email; a null user changes nothing.
    public static void saveUser(Context context, JSONObject user) {
        if (user == null) return;
        ProfileStore.write(context, "user_json", user.toString());
        String email = user.optString("email", "").trim();
        if (!email.isEmpty()) {
            UiUtils.prefs(context).edit().putString("account_email", email).apply();
        }
    }

    /**
     * Ends the session on this device: tokens, user, cached profile and account state go; the
     * takeover switch goes off. connectionState is what the account card shows afterwards
     * ("login_required" after a forced end, "" after a logout). The email stays for the login page.
     */
    public static void clear(Context context, String connectionState) {
        TokenStore.clearTokens(context);
        ProfileStore.write(context, "user_json", null);
        synchronized (ProfileStore.class) {
            ProfileStore.write(context, "business_profile_json", null);
        }
        UiUtils.prefs(context).edit()
                .remove("account_type").remove("account_status").remove("account_expiry")
                .remove("missing_profile_fields")
                .putBoolean("master_enabled", false)
                .putBoolean("service_can_start", false)
                .putString("connection_state", connectionState)
                .commit();
    }
}
