package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The local licence gate, checked for every notification: a session exists, the backend has not
 * ended it, and the stored account (AccountState.update) is neither disabled nor expired and has an
 * unexpired service period. Prefs and the stored token only, no network.
 */
public final class AccessState {
    public static final String KEY_ACCOUNT_STATUS = "account_status";
    public static final String KEY_EXPIRY = "account_expiry";
    public static final String KEY_MISSING_FIELDS = "missing_profile_fields";
    public static final String KEY_CONNECTION = "connection_state";

    public static boolean isAllowed(Context context) {
        SharedPreferences prefs = UiUtils.prefs(context);
        String status = prefs.getString(KEY_ACCOUNT_STATUS, "").trim();
        return !status.isEmpty()
                && !"disabled".equals(status)
                && !"expired".equals(status)
                && prefs.getLong(KEY_EXPIRY, 0L) > System.currentTimeMillis()
                && !"login_required".equals(prefs.getString(KEY_CONNECTION, ""))
                && !TokenStore.getAccessToken(context).isEmpty();
    }
}
