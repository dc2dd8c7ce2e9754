package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import autoreply.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityActionTask;
import unnamed.ApiResult;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.SessionStore;
import unnamed.TokenStore;

/** The session behind every request: token refresh, the answers that end it, and a backend that is down. */
@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {
    private StandInServer server;
    private ComposeMainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        server = Backend.start();
        activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        prefs = activity.getSharedPreferences("auto_reply_robot", 0);
    }

    // The account load refreshes an expired access token once, then gets the account with the new one.
    @Test
    public void accountLoadRefreshesAnExpiredToken() {
        String email = "expired.token@example.com";
        Backend.signedIn(activity, email);
        String oldRefresh = TokenStore.getRefreshToken(activity);
        String oldAccess = TokenStore.getAccessToken(activity);
        // Tokens are stored encrypted, never as they are.
        assertFalse(activity.getSharedPreferences("saas_secure_session", 0).getString("access_token", oldAccess).contains(oldAccess));
        server.expireAccessToken(email);

        ActivityActionTask task = new ActivityActionTask(4);
        task.activity = activity;
        task.text = "";
        task.run();
        Screen.idle();

        assertNotEquals(oldAccess, TokenStore.getAccessToken(activity));
        assertNotEquals(oldRefresh, TokenStore.getRefreshToken(activity));
        assertEquals("expired", prefs.getString("account_status", ""));
        assertEquals("online", prefs.getString("connection_state", ""));
    }

    // A session-ending answer clears the session, turns the takeover off, and no request goes out after it.
    @Test
    public void sessionEndingCodeStopsAutoReply() {
        String email = "two.phones@example.com";
        Backend.signedIn(activity, email);
        prefs.edit().putBoolean("master_enabled", true).commit();
        AppUtils.postJson("/api/v1/auth/login", Backend.json("email", email, "password", "secret-pass",
                "device", Backend.json("deviceUuid", "other-phone")));

        assertEquals("SESSION_REPLACED", AppHelpers.request(activity, "GET", "/api/v1/account", null).code);
        assertFalse(SessionStore.hasSession(activity));
        assertFalse(prefs.getBoolean("master_enabled", true));
        assertEquals("login_required", prefs.getString("connection_state", ""));
        assertEquals("LOGIN_REQUIRED", AppHelpers.request(activity, "GET", "/api/v1/account", null).code);
    }

    // A backend that cannot be reached gives NETWORK_ERROR and keeps the session.
    @Test
    public void networkFailureKeepsTheSession() {
        Backend.signedIn(activity, "offline@example.com");
        System.setProperty("autoreply.api", Backend.closedPortUrl());
        try {
            ApiResult offline = AppHelpers.request(activity, "GET", "/api/v1/account", null);
            assertEquals("NETWORK_ERROR", offline.code);
            assertTrue(offline.networkError);
        } finally {
            Backend.start();
        }
        assertTrue(SessionStore.hasSession(activity));
    }
}
