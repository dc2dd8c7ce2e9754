package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import autoreply.server.StandInServer;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountPrefs;
import unnamed.ActivityActionTask;
import unnamed.ApiResult;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AuthTask;
import unnamed.BusinessProfileUpdater;
import unnamed.DialogState;
import unnamed.MutableState;
import unnamed.ProfileStore;
import unnamed.SessionStore;
import unnamed.StateFactory;
import unnamed.StatusNotice;
import unnamed.TokenStore;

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

    private void auth(int kind, String email, String credential) {
        AuthTask task = new AuthTask(kind);
        task.activity = activity;
        task.email = email;
        task.credential = credential;
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // J10, J11, J9: register, verify with the code the stand-in logged, then log in, through AuthTask.
    @Test
    public void registerVerifyAndLogIn() {
        String email = "new.shop@example.com";
        auth(2, " " + email, "secret-pass");
        assertFalse(server.account(email).verified);
        assertFalse(SessionStore.hasSession(activity));

        auth(1, email, "000000".equals(server.lastCode(email)) ? "000001" : "000000");
        assertFalse("a wrong code opens no session", SessionStore.hasSession(activity));
        auth(1, email, server.lastCode(email));
        assertTrue(SessionStore.hasSession(activity));
        assertEquals(email, AccountPrefs.getEmail(activity));
        String verifiedToken = TokenStore.getAccessToken(activity);
        // Tokens are stored encrypted, never as they are.
        String stored = activity.getSharedPreferences("saas_secure_session", 0).getString("access_token", "");
        assertFalse(stored.isEmpty() || stored.contains(verifiedToken));

        auth(0, email, "secret-pass");
        assertTrue(AccountPrefs.isLoggedIn(activity));
        assertNotEquals(verifiedToken, TokenStore.getAccessToken(activity));
    }

    // Error paths come back as the server's or the app's codes and messages.
    @Test
    public void wrongPasswordUnknownRouteAndNoBackendGiveTheirCodes() {
        String email = "codes@example.com";
        Backend.registerVerified(email, "secret-pass");
        ApiResult wrong = AppUtils.postJson("/api/v1/auth/login",
                Backend.json("email", email, "password", "wrong-pass", "device", Backend.json("deviceUuid", "d")));
        assertFalse(wrong.success || wrong.ok);
        assertEquals(403, wrong.status);
        assertEquals("INVALID_CREDENTIALS", wrong.code);
        assertEquals("邮箱或密码错误", wrong.message);
        auth(0, email, "wrong-pass");
        assertFalse(SessionStore.hasSession(activity));
        assertEquals("the login page shows the server's message", "邮箱或密码错误", ((StatusNotice) activity.noticeState.getValue()).text);

        assertEquals("LOGIN_REQUIRED", AppHelpers.request(activity, "GET", "/api/v1/account", null).code);
        Backend.logIn(activity, email, "secret-pass");
        ApiResult unknown = AppHelpers.request(activity, "GET", "/api/v1/nothing-here", null);
        assertEquals(404, unknown.status);
        assertEquals("NOT_FOUND", unknown.code);
        assertTrue(unknown.message.startsWith("接口不存在"));

        System.setProperty("autoreply.api", "http://127.0.0.1:1");
        try {
            ApiResult offline = AppHelpers.request(activity, "GET", "/api/v1/account", null);
            assertEquals("NETWORK_ERROR", offline.code);
            assertTrue(offline.networkError);
        } finally {
            Backend.start();
        }
        assertTrue("a network failure keeps the session", SessionStore.hasSession(activity));
    }

    // J8, J17: the account load refreshes an expired access token once and stores what the account says.
    @Test
    public void accountLoadRefreshesAnExpiredTokenAndStoresTheAccount() {
        String email = "expired.token@example.com";
        Backend.signedIn(activity, email);
        String oldRefresh = TokenStore.getRefreshToken(activity);
        String oldAccess = TokenStore.getAccessToken(activity);
        server.expireAccessToken(email);

        ActivityActionTask task = new ActivityActionTask(4);
        task.activity = activity;
        task.text = "";
        task.run();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotEquals(oldAccess, TokenStore.getAccessToken(activity));
        assertNotEquals(oldRefresh, TokenStore.getRefreshToken(activity));
        assertEquals("trial", prefs.getString("account_type", ""));
        assertEquals("expired", prefs.getString("account_status", ""));
        assertEquals(server.account(email).expiresAt, prefs.getLong("account_expiry", 0));
        assertTrue(prefs.getString("missing_profile_fields", "").contains("店铺地址"));
        assertEquals("support@example.com", prefs.getString("support_email", ""));
        assertFalse("the licence stand-in never lets the service start", prefs.getBoolean("service_can_start", true));
        assertEquals("online", prefs.getString("connection_state", ""));
        // The used refresh token was rotated out.
        ApiResult reused = AppUtils.postJson("/api/v1/auth/refresh", Backend.json("refreshToken", oldRefresh,
                "deviceUuid", TokenStore.getDeviceUuid(activity)));
        assertEquals("INVALID_REFRESH_TOKEN", reused.code);
    }

    // J13: a sign-in on another device ends this one's session at its next request.
    @Test
    public void replacedSessionLogsTheAppOut() {
        String email = "two.phones@example.com";
        Backend.signedIn(activity, email);
        prefs.edit().putBoolean("master_enabled", true).commit();
        assertTrue(AppUtils.postJson("/api/v1/auth/login", Backend.json("email", email, "password", "secret-pass",
                "device", Backend.json("deviceUuid", "other-phone"))).success);

        ApiResult result = AppHelpers.request(activity, "GET", "/api/v1/account", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("SESSION_REPLACED", result.code);
        assertFalse(SessionStore.hasSession(activity));
        assertFalse(AccountPrefs.isLoggedIn(activity));
        assertEquals("login_required", prefs.getString("connection_state", ""));
        assertFalse(prefs.getBoolean("master_enabled", true));
        // The open activity shows why (ActivityActionTask(6)).
        assertEquals("账号已在其他设备登录，请重新登录", ((DialogState) activity.dialogState.getValue()).text);
        assertEquals("no request is sent without a session", "LOGIN_REQUIRED",
                AppHelpers.request(activity, "GET", "/api/v1/account", null).code);
    }

    // J21: the saved profile comes back from the server and the encrypted cache, and replies are built from it.
    @Test
    public void profileSaveLoadAndRepliesFromIt() throws Exception {
        String email = "profile@example.com";
        Backend.signedIn(activity, email);
        BusinessProfileUpdater save = profileSave("usd", "Calle Mayor 1, Madrid", "20:00");
        save.run();
        shadowOf(Looper.getMainLooper()).idle();

        ApiResult loaded = AppHelpers.request(activity, "GET", "/api/v1/account/business-profile", null);
        JSONObject profile = loaded.data().getJSONObject("profile");
        assertEquals("USD", profile.getString("currency"));
        assertEquals(2, profile.getJSONArray("prices").length());
        assertEquals("Calle Mayor 1, Madrid", ProfileStore.readBusinessProfileCache(activity).getJSONObject("profile").getString("address"));
        assertFalse(activity.getSharedPreferences("saas_secure_session", 0).getString("business_profile_json", "").contains("Calle"));

        // A closing time the server refuses leaves the saved profile and the cache as they were.
        profileSave("usd", "Elsewhere 2", "25:00").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Calle Mayor 1, Madrid", ProfileStore.readBusinessProfileCache(activity).getJSONObject("profile").getString("address"));

        JSONObject english = AppHelpers.request(activity, "POST", "/reply",
                Backend.json("text", "Hi, how much is a haircut? Can you send a photo?")).data();
        String reply = english.getJSONArray("replies").getString(0);
        assertTrue(reply, reply.contains("Haircut 15 USD") && reply.contains("Beard 8 USD"));
        assertTrue(english.getBoolean("photoRequest"));
        JSONObject spanish = AppHelpers.request(activity, "POST", "/reply",
                Backend.json("text", "Hola, ¿dónde estáis? Ya estoy en la puerta")).data();
        String respuesta = spanish.getJSONArray("replies").getString(0);
        assertTrue(respuesta, respuesta.contains("Nuestra dirección: Calle Mayor 1, Madrid") && respuesta.contains("timbre 3B"));
        assertTrue(spanish.getBoolean("visitorAlert"));
    }

    private BusinessProfileUpdater profileSave(String currency, String address, String closing) throws Exception {
        BusinessProfileUpdater save = new BusinessProfileUpdater();
        save.activity = activity;
        save.prices = new JSONArray().put(Backend.json("name", "Haircut", "price", "15")).put(Backend.json("name", "Beard", "price", "8"));
        save.callbackStateX = state(true);
        save.callbackStateY = state(true);
        save.callbackStateZ = state("Europe/Madrid");
        save.previousState = state("—");
        save.previousSettings = state("—");
        save.currencyState = state(currency);
        save.paymentMethodsState = state(new HashSet<>(Arrays.asList("cash", "card")));
        save.addressState = state(address);
        save.mapUrlState = state("");
        save.doorbellNumberState = state("3B");
        save.timeZoneState = state("Europe/Madrid");
        save.openingHoursModeState = state("24h");
        save.openingDaysState = state(new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7)));
        save.openingTimeState = state("00:00");
        save.closingTimeState = state(closing);
        save.afterHoursReplyState = state(true);
        save.chatProactivityState = state("natural");
        save.multiLanguageState = state(true);
        save.supportedLanguagesState = state(new HashSet<>(Arrays.asList("es", "en")));
        save.pricesConfirmedState = state(false);
        save.addressConfirmedState = state(false);
        return save;
    }

    private static MutableState state(Object value) {
        MutableState state = StateFactory.mutableStateOf(value);
        assertNotNull(state);
        return state;
    }
}
