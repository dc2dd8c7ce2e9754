package unnamed;

import android.content.Context;

// Who is signed in, as the account card and the takeover guard read it.
public final class AccountPrefs {
    public static String getEmail(Context context) {
        return UiUtils.prefs(context).getString("account_email", "");
    }

    // A stored session that the backend has not ended.
    public static boolean isLoggedIn(Context context) {
        return SessionStore.hasSession(context)
                && !"login_required".equals(UiUtils.prefs(context).getString("connection_state", ""));
    }
}
