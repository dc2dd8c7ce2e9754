package cc.priteto.autoreply;

import android.content.Context;

import autoreply.server.StandInServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ApiResult;
import unnamed.DeviceUtils;
import unnamed.SessionStore;

/** Test helper: the backend stand-in on a loopback port, with the app's autoreply.api pointed at it. */
public final class Backend {
    private static StandInServer server;

    public static synchronized StandInServer start() {
        if (server == null) server = StandInServer.start(0);
        System.setProperty("autoreply.api", server.baseUrl());
        return server;
    }

    /** A backend that is down: the URL of a loopback port this call has just bound and closed. */
    public static String closedPortUrl() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String lastCode(String email) {
        return start().lastCode(email);
    }

    /** Registers email and verifies it with the logged code, as the register and verify pages send them. */
    public static void registerVerified(String email, String password) {
        start();
        check(AppUtils.postJson("/api/v1/auth/register", json("email", email, "password", password)));
        check(AppUtils.postJson("/api/v1/auth/verify-email", json("email", email, "code", lastCode(email),
                "device", json("deviceUuid", "setup-device"))));
    }

    /** Logs the app in on context as AuthTask(0) does: POST login with the device, then SessionStore.save. */
    public static void logIn(Context context, String email, String password) {
        ApiResult result = AppUtils.postJson("/api/v1/auth/login", json("email", email, "password", password,
                "device", DeviceUtils.describe(context)));
        check(result);
        if (!SessionStore.save(context, result)) throw new AssertionError("session not saved");
    }

    /** A registered, verified and logged-in account. */
    public static void signedIn(Context context, String email) {
        registerVerified(email, "secret-pass");
        logIn(context, email, "secret-pass");
    }

    public static JSONObject json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private static void check(ApiResult result) {
        if (!result.success) throw new AssertionError(result.code + ": " + result.message);
    }
}
