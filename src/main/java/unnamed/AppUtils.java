/*
 * Groups static helpers used across the app. The networking path runs sendAuthenticatedRequest
 * into sendApiRequest, then readResponseBody, then parseResponse, with errorResponse building
 * failures; an expired access token is refreshed once under TOKEN_REFRESH_LOCK and the request is
 * then retried. Snapshot-state writes use optimistic versioning: awaitResult reads a record's
 * version under STATE_LOCK, and tryAdvance commits only if that version is unchanged. The
 * composable functions follow a begin-group, dirty-bits, restart-scope protocol, and the outer
 * ones hand remapped change bits to inner ones (drawStyledSurface to drawStyledSurfaceInner,
 * drawViewHost to attachViewHost, drawPopupContent to rememberStateHolder). The rest is
 * self-contained: layout position math, array conversion, range checks, coroutine start helpers,
 * accessibility collection info and per-channel preference reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Base64;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import cc.priteto.autoreply.ComposeMainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * Holds only static members and is declared abstract, so it is used as a namespace.
 */
public  abstract class AppUtils {
    /**
     * Shared preset instances created once at class load, so callers can reuse them instead of
     * allocating equal copies.
     */
    public static final FloatValueA NEG_ONE_FLOAT_A = new FloatValueA(-1.0F);
    public static final FloatValueA POS_ONE_FLOAT_A = new FloatValueA(1.0F);
    public static final FloatValueB NEG_ONE_FLOAT_B = new FloatValueB(-1.0F);
    public static final FloatValueB POS_ONE_FLOAT_B = new FloatValueB(1.0F);
    public static final IntHolder INT_HOLDER_THREE = new IntHolder(3);
    public static final IntHolder INT_HOLDER_TWO = new IntHolder(2);
    public static final EmptyHolder EMPTY_HOLDER = new EmptyHolder();
    public static final IntMarker FIRST_MARKER;
    public static final IntMarker SECOND_MARKER;
    /**
     * Zero-length array shared by toObjectArray for every empty result.
     */
    public static final Object[] EMPTY_OBJECTS;
    /**
     * Sentinel stored in a segment's next link to mark the chain closed; findOrCreateSegment
     * compares against it by identity and returns it.
     */
    public static final TokenHolder CLOSED_TOKEN;
    public static final FlagHolder FALSE_FLAG;
    public static final CountHolder COUNT_HOLDER_TWO;
    public static final StackTraceElement[] EMPTY_TRACE;
    /**
     * Serializes token refresh in sendAuthenticatedRequest, so concurrent requests that see an
     * expired token trigger at most one refresh at a time.
     */
    public static final Object TOKEN_REFRESH_LOCK;
    /**
     * Guards each read of a TrackedRecord's version and value in awaitResult, and the
     * compare-and-update in tryAdvance, so version and value are seen and changed together.
     */
    public static final Object STATE_LOCK;
    public static final Object LOCK_C;
    public static final Object LOCK_D;
    public static final Object LOCK_E;
    public static final Object LOCK_F;
    public static final Object LOCK_G;

    static {
        IntMarker firstMarker = new IntMarker(14);
        // The store-store fence orders the marker's constructor writes before the static field is
        // published.
        VarHandle.storeStoreFence();
        FIRST_MARKER = firstMarker;
        IntMarker secondMarker = new IntMarker(15);
        VarHandle.storeStoreFence();
        SECOND_MARKER = secondMarker;
        EMPTY_OBJECTS = new Object[0];
        CLOSED_TOKEN = new TokenHolder("CLOSED");
        FALSE_FLAG = new FlagHolder(false);
        COUNT_HOLDER_TWO = new CountHolder(2);
        EMPTY_TRACE = new StackTraceElement[0];
        TOKEN_REFRESH_LOCK = new Object();
        STATE_LOCK = new Object();
        LOCK_C = new Object();
        LOCK_D = new Object();
        LOCK_E = new Object();
        LOCK_F = new Object();
        LOCK_G = new Object();
    }

    public static String extractAllowedPath(String url, String... allowedHosts) {
        try {
            String normalizedUrl = url.matches("(?i)^https?://.*") ? url : "https://" + url;
            URI uri = URI.create(normalizedUrl);
            String host = uri.getHost();
            // Input with user info or an explicit port is rejected even when the host is allowed,
            // so "u@h" and "h:8080" both give null.
            if (host != null && uri.getUserInfo() == null && uri.getPort() == -1) {
                String normalizedHost = host.toLowerCase(Locale.ROOT).replaceFirst("^www\\.", "");
                boolean isAllowedHost = false;
                String[] hosts = allowedHosts;

                // The loop does not stop at the first match; any equal entry sets the flag.
                for (int i = 0; i < hosts.length; i++) {
                    String allowedHost = hosts[i];
                    if (allowedHost.equals(normalizedHost)) {
                        isAllowedHost = true;
                    }
                }

                if (isAllowedHost) {
                    // One leading and one trailing slash are removed. A bare host has an empty
                    // path, and "" contains no slash, so it is returned.
                    String path = uri.getPath().replaceFirst("^/", "").replaceFirst("/$", "");
                    if (!path.contains("/")) {
                        return path;
                    }
                }
            }
        } catch (IllegalArgumentException ignored) {
        }

        // Reached for a missing host, a disallowed host, a multi-segment path, or a malformed URI
        // that made URI.create throw IllegalArgumentException.
        return null;
    }

    /**
     * Removes one context element by key. A match gives the empty context; anything else returns
     * the element itself. key.getClass() throws NullPointerException on a null key.
     */
    public static ExecutionContext withoutKey(ContextElement element, ContextKey key) {
        key.getClass();
        return ObjectUtils.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    /**
     * Optimistic update loop. It reads version and value under STATE_LOCK, runs transform on a
     * builder outside the lock, and commits via tryAdvance only if the version is still the one
     * read. If another writer advanced it first, the loop rereads and runs transform again, so
     * transform can run several times per call. The result must be a Boolean or the final cast
     * fails.
     */
    public static final boolean awaitResult(TrackedState mutableState, Callback1 transform) {
        while (true) {
            int version;
            PersistentValue current;
            synchronized (STATE_LOCK) {
                TrackedRecord firstRecord = mutableState.firstRecord;
                firstRecord.getClass();
                TrackedRecord record = (TrackedRecord) SnapshotSupport.current(firstRecord);
                version = record.version;
                current = record.value;
            }

            current.getClass();
            ValueBuilder builder = current.builder();
            Object result = transform.invoke(builder);
            PersistentValue updated = builder.build();
            // A build equal to the current value skips the write entirely, so no version bump and
            // no write notification happen.
            if (!ObjectUtils.areEqual(updated, current)) {
                TrackedRecord firstRecord = mutableState.firstRecord;
                firstRecord.getClass();
                SnapshotHandle snapshot;
                boolean committed;
                synchronized (SnapshotSupport.LOCK) {
                    snapshot = SnapshotSupport.currentSnapshot();
                    // Commits against the version captured in the locked read; incrementLock is
                    // true, so a successful commit also bumps writeCount.
                    committed = tryAdvance((TrackedRecord) SnapshotSupport.writableRecord(firstRecord, mutableState, snapshot), version, updated, true);
                }
                // The write is reported for the snapshot whether or not the commit succeeded.
                SnapshotSupport.notifyWrite(snapshot, mutableState);
                if (!committed) {
                    continue;
                }
            }

            return (Boolean) result;
        }
    }

    /**
     * Turns a status, request path and raw body into an ApiResult. A 2xx response must be JSON
     * with ok true (or fit the legacy /reply shape) and pass any route-specific shape check.
     * Everything else becomes a failure carrying a code and a resolved message. Example: 200 with
     * {"ok":true,"data":{"takeoverEnabled":true}} on "/api/v1/service/takeover?x=1" strips the
     * query, passes the boolean check and succeeds.
     */
    public static ApiResult parseResponse(int statusCode, String path, String body) {
        String invalidResponse = "INVALID_RESPONSE";
        boolean success = statusCode >= 200 && statusCode < 300;
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            // A body that is not JSON gives INVALID_RESPONSE on 2xx, or a code that
            // PrefsUtil.append builds from "HTTP_" and the status otherwise.
            return errorResponse(!success ? PrefsUtil.append("HTTP_", statusCode) : invalidResponse, statusCode);
        }

        // The error code is taken from the first non-empty of top-level code, error.code and
        // data.code, then uppercased.
        String code = json.optString("code", "").trim();
        JSONObject error = json.optJSONObject("error");
        if (code.isEmpty() && error != null) {
            code = error.optString("code", "").trim();
        }

        JSONObject dataField = json.optJSONObject("data");
        code = (code.isEmpty() && dataField != null ? dataField.optString("code", "").trim() : code)
                .toUpperCase(Locale.ROOT);
        // An explicit ok false sends even a 2xx response down the failure branch.
        if (success && !Boolean.FALSE.equals(json.opt("ok"))) {
            String routePath = path.split("\\?", 2)[0];
            // /reply is accepted without an ok field when it carries a replies array. Every other
            // route needs ok to be exactly true.
            boolean legacyReplies = "/reply".equals(routePath) && !json.has("ok") && json.optJSONArray("replies") != null;
            if (!Boolean.TRUE.equals(json.opt("ok")) && !legacyReplies) {
                return errorResponse("INVALID_RESPONSE", statusCode);
            }

            // Route checks read the data object when present, else the top-level object.
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                data = json;
            }

            boolean valid = true;
            if ("/app/update".equals(routePath)) {
                Object latestCode = data.opt("latestCode");
                Number number;
                // latestCode must be a whole number of at least 1: 3 passes, while 2.5 and 0 fail.
                // latestVersion must be a non-blank string, and hasUpdate and forceUpdate must be
                // booleans.
                valid = latestCode instanceof Number && (number = (Number) latestCode).doubleValue() >= 1.0D
                        && number.doubleValue() == (double) number.intValue() && data.opt("latestVersion") instanceof String
                        && !data.optString("latestVersion").trim().isEmpty()
                        && data.opt("hasUpdate") instanceof Boolean && data.opt("forceUpdate") instanceof Boolean;
                // Only when an update is offered, the download URL must use https and sha256 must
                // be exactly 64 hex characters.
                if (valid && data.optBoolean("hasUpdate")) {
                    valid = data.optString("downloadUrl", "").startsWith("https://")
                            && data.optString("sha256", "").matches("[a-fA-F0-9]{64}");
                }
            } else if ("/api/v1/account/business-profile".equals(routePath)) {
                // A profile key that is present but explicitly null counts as valid.
                valid = data.optJSONObject("businessProfile") != null || data.optJSONObject("profile") != null || data.has("profile") && data.isNull("profile");
            } else if ("/api/v1/service/takeover".equals(routePath)) {
                valid = data.opt("takeoverEnabled") instanceof Boolean;
            } else if ("/api/v1/service".equals(routePath)) {
                JSONObject service = data.optJSONObject("service");
                valid = service != null && service.opt("canStart") instanceof Boolean;
            } else if ("/api/v1/account".equals(routePath)) {
                valid = data.optJSONObject("user") != null;
            }

            if (!valid) {
                return errorResponse("INVALID_RESPONSE", statusCode);
            }

            // Success carries the whole JSON body with an empty code and message.
            return new ApiResult(true, statusCode, json, "", "", false);
        }

        // A failure with no code in the body falls back to the HTTP_ code, or to INVALID_RESPONSE
        // for a 2xx that had ok false.
        if (code.isEmpty()) {
            code = !success ? PrefsUtil.append("HTTP_", statusCode) : invalidResponse;
        }

        String message = json.optString("message", "").trim();
        JSONObject errorObject = json.optJSONObject("error");
        // The top-level message is used first, then error.message; ErrorMessages.resolve receives
        // it together with the code.
        String resolvedMessage = ErrorMessages.resolve(code, message.isEmpty() && errorObject != null ? errorObject.optString("message", "").trim() : message);
        return new ApiResult(false, statusCode, json, code, resolvedMessage, false);
    }

    /**
     * Performs one HTTP exchange and never throws. Any exception in building, sending or reading
     * becomes a NETWORK_ERROR result with status 0 and the final flag true, while parsed responses
     * set that flag false. The connection is always disconnected in finally.
     */
    public static ApiResult sendApiRequest(String method, String path, JSONObject body, String accessToken, boolean addAuthHeader) {
        HttpURLConnection connection = null;

        try {
            // The path is trimmed and given a leading slash; the same normalized path is later
            // passed to parseResponse for route matching.
            String safePath = path.trim();
            if (!safePath.startsWith("/")) {
                safePath = "/" + safePath;
            }

            // The base URL can be overridden with the autoreply.api system property.
            URL url = new URL(System.getProperty("autoreply.api", "https://api.service.example") + safePath);
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod(method);
            // Connection timeout is 12 seconds and read timeout is 20 seconds.
            connection.setConnectTimeout(12000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Accept", "application/json");
            // The bearer token and the version header are sent only when the caller asks for auth
            // and the token is non-empty.
            if (addAuthHeader && accessToken != null && !accessToken.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
                connection.setRequestProperty("X-App-Version", "1.0.3");
            }

            if (body != null) {
                byte[] payload = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length streaming sends a Content-Length equal to the UTF-8 byte count,
                // which can exceed the character count for non-ASCII text.
                connection.setFixedLengthStreamingMode(payload.length);
                OutputStream outputStream = connection.getOutputStream();

                // On a write failure the stream is closed and any close error is attached as
                // suppressed, so the original write error is the one thrown.
                try {
                    outputStream.write(payload);
                } catch (Throwable writeError) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                    }

                    throw writeError;
                }

                outputStream.close();
            }

            // Reading the status code completes the request; readResponseBody then chooses the
            // success or error stream from it.
            int statusCode = connection.getResponseCode();
            String responseBody = readResponseBody(connection, statusCode);
            return parseResponse(statusCode, safePath, responseBody);
        } catch (Exception e) {
            return new ApiResult(false, 0, new JSONObject(), "NETWORK_ERROR", "当前无法连接网络，请检查网络连接是否正常", true);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    /**
     * Normalizes a phone number to international digits without a prefix, or returns null.
     * Example: "+12 (345) 678-90" strips to "+123456789", drops the plus to "123456789", and the 9
     * digits pass.
     */
    public static String normalizePhone(String rawPhone) {
        // Only digits, spaces, parentheses, hyphens and one optional leading plus are allowed;
        // letters or dots give null.
        if (!rawPhone.matches("\\+?[0-9 ()\\-]+")) {
            return null;
        } else {
            String phone = rawPhone.replaceAll("[ ()\\-]", "");
            // A leading "+" or "00" international prefix is removed, but only one of them.
            if (phone.startsWith("+")) {
                phone = phone.substring(1);
            } else if (phone.startsWith("00")) {
                phone = phone.substring(2);
            }

            // The result must be 7 to 15 digits and must not start with 0, so national numbers
            // with a trunk 0 are rejected.
            return phone.matches("[1-9][0-9]{6,14}") ? phone : null;
        }
    }

    /**
     * Centers the items as one block. Example: mainAxisSize 100 with sizes [30, 25] leaves 45, so
     * the start is 22.5; position 0 gets round(22.5)=23 and position 1 gets round(52.5)=53.
     * Positions accumulate as floats and are rounded one by one, so rounding error does not build
     * up. Overflowing items give a negative start, and positions must be at least as long as
     * mainAxisSizes.
     */
    public static void layoutCentered(int mainAxisSize, int[] mainAxisSizes, int[] positions, boolean reversed) {
        int consumed = 0;
        for (int size : mainAxisSizes) {
            consumed += size;
        }

        float position = (float)(mainAxisSize - consumed) / 2.0F;
        if (!reversed) {
            for (int index = 0; index < mainAxisSizes.length; ++index) {
                int size = mainAxisSizes[index];
                positions[index] = Math.round(position);
                position += (float)size;
            }
        } else {
            // Reversed order fills from the last item, so the last item takes the lowest position:
            // with the example above, positions[1]=23 and positions[0]=48.
            for (int index = mainAxisSizes.length - 1; -1 < index; --index) {
                int size = mainAxisSizes[index];
                positions[index] = Math.round(position);
                position += (float)size;
            }
        }

    }

    /**
     * Packs the items from 0. Example: sizes [10, 20, 30] give 0, 10, 30; reversed gives
     * positions[2]=0, positions[1]=30, positions[0]=50.
     */
    public static void layoutStart(int[] mainAxisSizes, int[] positions, boolean reversed) {
        int position = 0;
        if (!reversed) {
            for (int index = 0; index < mainAxisSizes.length; ++index) {
                int size = mainAxisSizes[index];
                positions[index] = position;
                position += size;
            }
        } else {
            for (int index = mainAxisSizes.length - 1; -1 < index; --index) {
                int size = mainAxisSizes[index];
                positions[index] = position;
                position += size;
            }
        }

    }

    /**
     * Packs the items against the far end. Example: mainAxisSize 100 with sizes [10, 20] starts at
     * 70, giving 70 and 80; overflow makes the start negative.
     */
    public static void layoutEnd(int mainAxisSize, int[] mainAxisSizes, int[] positions, boolean reversed) {
        int consumed = 0;
        for (int size : mainAxisSizes) {
            consumed += size;
        }

        int position = mainAxisSize - consumed;
        if (!reversed) {
            for (int index = 0; index < mainAxisSizes.length; ++index) {
                int size = mainAxisSizes[index];
                positions[index] = position;
                position += size;
            }
        } else {
            for (int index = mainAxisSizes.length - 1; -1 < index; --index) {
                int size = mainAxisSizes[index];
                positions[index] = position;
                position += size;
            }
        }

    }

    /**
     * Spreads the leftover space evenly between items, with the first at 0 and the last flush with
     * the end. Example: mainAxisSize 100 with sizes [10, 20, 30] leaves 40 over 2 gaps, so the gap
     * is 20 and the positions are 0, 30, 70. An empty array writes nothing.
     */
    public static void layoutSpaced(int mainAxisSize, int[] mainAxisSizes, int[] positions, boolean reversed) {
        if (mainAxisSizes.length != 0) {
            int consumed = 0;
            for (int size : mainAxisSizes) {
                consumed += size;
            }

            // The divisor is at least 1, so a single item gets all the leftover space as its gap
            // instead of dividing by zero.
            float spacing = (float)(mainAxisSize - consumed) / (float)Math.max(mainAxisSizes.length - 1, 1);
            // A single reversed item starts after that gap, which puts it at the end; non-reversed
            // it stays at 0.
            float position = reversed && mainAxisSizes.length == 1 ? spacing : 0.0F;
            if (!reversed) {
                for (int index = 0; index < mainAxisSizes.length; ++index) {
                    int size = mainAxisSizes[index];
                    positions[index] = Math.round(position);
                    position += (float)size + spacing;
                }
            } else {
                for (int index = mainAxisSizes.length - 1; -1 < index; --index) {
                    int size = mainAxisSizes[index];
                    positions[index] = Math.round(position);
                    position += (float)size + spacing;
                }
            }

        }
    }

    /**
     * With an empty context the accumulator is returned unchanged; otherwise the context's
     * elements are folded into it by IndexedLambda(17).
     */
    public static ExecutionContext foldCombine(ContextElement accumulator, ExecutionContext context) {
        context.getClass();
        if (context == EmptyContext.INSTANCE) {
            return accumulator;
        } else {
            return (ExecutionContext) context.fold(new IndexedLambda(17), accumulator);
        }
    }

    public static SharedPreferences getChannelSettings(Context context) {
        // Mode 0 is MODE_PRIVATE. Using the application context means every caller reaches the
        // same "channel_settings" file whatever Context it passes.
        return context.getApplicationContext().getSharedPreferences("channel_settings", 0);
    }

    /**
     * Reads the success stream for 2xx and the error stream otherwise. The error stream can be
     * null, which gives an empty body. Lines are joined without separators, so newlines inside the
     * body are dropped, and the result is trimmed.
     */
    public static String readResponseBody(HttpURLConnection connection, int statusCode) throws IOException {
        InputStream inputStream = statusCode >= 200 && statusCode < 300 ? connection.getInputStream() : connection.getErrorStream();
        if (inputStream == null) {
            return "";
        }

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    return builder.toString().trim();
                }
                builder.append(line);
            }
        }
    }

    /**
     * Reads a resource array of Base64 strings into a list of lists of decoded byte arrays. An
     * array of references yields one inner list per referenced string array; a plain string array
     * yields a single inner list. resId 0 or an empty array give the empty list.
     */
    public static List decodeStringArrays(Resources resources, int resId) {
        if (resId == 0) {
            return Collections.EMPTY_LIST;
        }

        TypedArray array = resources.obtainTypedArray(resId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }

            result = new ArrayList<>();
            // Type 1 is a reference: the array lists other string arrays
            if (array.getType(0) == 1) {
                for (int index = 0; index < array.length(); index++) {
                    int id = array.getResourceId(index, 0);
                    // Reference entries that do not resolve to an id are skipped rather than added
                    // as empty lists.
                    if (id != 0) {
                        String[] encodedArray = resources.getStringArray(id);
                        ArrayList decodedArray = new ArrayList<>();
                        for (String encoded : encodedArray) {
                            // Flags 0 is Base64.DEFAULT; a string that is not valid Base64 makes
                            // decode throw IllegalArgumentException, and the finally block still
                            // recycles the array.
                            decodedArray.add(Base64.decode(encoded, 0));
                        }
                        result.add(decodedArray);
                    }
                }
            } else {
                String[] encodedArray = resources.getStringArray(resId);
                ArrayList decodedArray = new ArrayList<>();
                for (String encoded : encodedArray) {
                    decodedArray.add(Base64.decode(encoded, 0));
                }
                result.add(decodedArray);
            }
        } finally {
            // Recycle runs on every exit, including the early empty-list return inside the try.
            array.recycle();
        }

        return result;
    }

    /**
     * Sends an authenticated request. On an expired or invalid access token it refreshes once and
     * retries once. Session-ending codes on the first response, the refresh and the retry all go
     * to SessionManager.handleSessionError. With no stored access token it fails with
     * LOGIN_REQUIRED without any network call.
     */
    public static ApiResult sendAuthenticatedRequest(Context context, String method, String path, JSONObject body) {
        Context appContext = context.getApplicationContext();
        String accessToken = TokenStore.getAccessToken(appContext);
        if (accessToken.isEmpty()) {
            return ApiResult.failure("LOGIN_REQUIRED", "请先登录");
        }

        ApiResult response = sendApiRequest(method, path, body, accessToken, true);
        String code = response.code;
        // Any response other than the two access-token failures is returned as is, after the
        // session-ending codes are reported.
        if (!"ACCESS_TOKEN_EXPIRED".equals(code) && !"INVALID_ACCESS_TOKEN".equals(code)) {
            Map messages = ErrorMessages.MESSAGES;
            switch (code.trim().toUpperCase(Locale.ROOT)) {
                case "SESSION_REPLACED":
                case "INVALID_ACCESS_TOKEN":
                case "INVALID_REFRESH_TOKEN":
                case "DEVICE_BLOCKED":
                case "DEVICE_REVOKED":
                    SessionManager.handleSessionError(appContext, code);
                    break;
                default:
                    break;
            }
            return response;
        }

        AuthResult refreshResult;
        // Refresh runs under TOKEN_REFRESH_LOCK and rereads the token inside, so only one thread
        // refreshes for a given stale token.
        synchronized (TOKEN_REFRESH_LOCK) {
            String currentToken = TokenStore.getAccessToken(appContext);
            // A stored token that differs from the one just sent means another thread already
            // refreshed, so this thread only retries with the new token.
            if (!currentToken.isEmpty() && !currentToken.equals(accessToken)) {
                // Another request already refreshed the session
                refreshResult = new AuthResult(true, null);
            } else {
                String refreshToken = TokenStore.getRefreshToken(appContext);
                // Without a refresh token the session is treated as ended and the request is not
                // retried.
                if (refreshToken.isEmpty()) {
                    SessionManager.handleSessionError(appContext, "INVALID_REFRESH_TOKEN");
                    refreshResult = new AuthResult(false, ApiResult.failure("INVALID_REFRESH_TOKEN",
                            "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"));
                } else {
                    JSONObject refreshBody = new JSONObject();
                    boolean requestBuilt = true;
                    try {
                        refreshBody.put("refreshToken", refreshToken);
                        refreshBody.put("deviceUuid", TokenStore.getDeviceUuid(appContext));
                    } catch (Exception e) {
                        requestBuilt = false;
                    }

                    if (!requestBuilt) {
                        refreshResult = new AuthResult(false, ApiResult.failure("INVALID_REQUEST",
                                "\u65e0\u6cd5\u521b\u5efa\u8bbe\u5907\u9a8c\u8bc1\u8bf7\u6c42"));
                    } else {
                        // The refresh call is sent without an Authorization header; its body
                        // carries the refresh token and the device id.
                        ApiResult refreshResponse = sendApiRequest("POST", "/api/v1/auth/refresh", refreshBody, "", false);
                        if (!refreshResponse.success) {
                            String refreshCode = refreshResponse.code;
                            Map messages = ErrorMessages.MESSAGES;
                            switch (refreshCode.trim().toUpperCase(Locale.ROOT)) {
                                case "SESSION_REPLACED":
                                case "INVALID_ACCESS_TOKEN":
                                case "INVALID_REFRESH_TOKEN":
                                case "DEVICE_BLOCKED":
                                case "DEVICE_REVOKED":
                                    SessionManager.handleSessionError(appContext, refreshResponse.code);
                                    break;
                                default:
                                    break;
                            }
                            refreshResult = new AuthResult(false, refreshResponse);
                        } else {
                            JSONObject data = refreshResponse.data();
                            // New tokens are read from the data object first and fall back to the
                            // top-level body; if saveTokens returns false, the session is ended as
                            // if the refresh token were invalid.
                            if (TokenStore.saveTokens(appContext,
                                    data.optString("accessToken", refreshResponse.body.optString("accessToken", "")),
                                    data.optString("refreshToken", refreshResponse.body.optString("refreshToken", "")))) {
                                refreshResult = new AuthResult(true, null);
                            } else {
                                SessionManager.handleSessionError(appContext, "INVALID_REFRESH_TOKEN");
                                refreshResult = new AuthResult(false, ApiResult.failure("INVALID_REFRESH_TOKEN",
                                        "\u65e0\u6cd5\u5b89\u5168\u4fdd\u5b58\u65b0\u7684\u767b\u5f55\u72b6\u6001"));
                            }
                        }
                    }
                }
            }
        }

        if (refreshResult.success) {
            // The retry uses whatever token is now stored, and a second expiry on this retry is
            // returned without another refresh.
            ApiResult retried = sendApiRequest(method, path, body, TokenStore.getAccessToken(appContext), true);
            String retriedCode = retried.code;
            Map messages = ErrorMessages.MESSAGES;
            switch (retriedCode.trim().toUpperCase(Locale.ROOT)) {
                case "SESSION_REPLACED":
                case "INVALID_ACCESS_TOKEN":
                case "INVALID_REFRESH_TOKEN":
                case "DEVICE_BLOCKED":
                case "DEVICE_REVOKED":
                    SessionManager.handleSessionError(appContext, retriedCode);
                    break;
                default:
                    break;
            }
            return retried;
        }

        // Holds the failure recorded on whichever refresh branch failed.
        return (ApiResult) refreshResult.result;
    }

    /**
     * Fills AccessibilityNodeInfo collection info. An explicit COLLECTION_INFO property is used
     * directly. Otherwise, in a selectable group, the children with a SELECTED property define a
     * one-dimensional collection. Both cases report a non-hierarchical collection with selection
     * mode 0.
     */
    public static final void applyCollectionInfo(NodeInfoWrapper wrapper, SemanticNode node) {
        AccessibilityNodeInfo info = wrapper.info;
        SemanticConfig config = node.config();
        PropertyKey collectionInfoKey = SemanticProperties.COLLECTION_INFO;
        CollectionInfoValue collectionInfo = (CollectionInfoValue) config.properties.get(collectionInfoKey);
        if (collectionInfo != null) {
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
            return;
        }

        ArrayList selectedChildren = new ArrayList<>();
        SemanticConfig groupConfig = node.config();
        PropertyKey selectableGroupKey = SemanticProperties.SELECTABLE_GROUP;
        if (groupConfig.properties.get(selectableGroupKey) != null) {
            // The first argument to childrenOf is passed through unchanged; only children that
            // carry SELECTED are counted.
            List children = SemanticNode.childrenOf(4, node);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                SemanticNode child = (SemanticNode) children.get(index);
                SemanticConfig childConfig = child.config();
                PropertyKey selectedKey = SemanticProperties.SELECTED;
                if (childConfig.properties.contains(selectedKey)) {
                    selectedChildren.add(child);
                }
            }
        }

        if (!selectedChildren.isEmpty()) {
            // When hasClearSpacing returns true, the children are reported as one row of n
            // columns; otherwise as n rows of one column. Example: three items side by side give
            // rowCount 1 and columnCount 3.
            boolean vertical = hasClearSpacing(selectedChildren);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(vertical ? 1 : selectedChildren.size(),
                    vertical ? selectedChildren.size() : 1, false, 0));
        }
    }

    // Writes the 4x4 values as a 3x3 Matrix, then restores the array
    public static final void transposeMatrixValues(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // Rows of the 3x3 are taken from the first, second and fourth entries of the first, second
        // and fourth groups of four, transposed; the third row and column are dropped. values must
        // hold at least 16 floats.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Only the first nine entries were overwritten, so only those are restored; the caller's
        // array is unchanged after the call.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Hashes the file in 8 KB chunks and returns 64 lowercase hex characters. Locale.US keeps the
     * digits ASCII; %02x on a byte formats negative values as two digits, so -1 becomes "ff".
     */
    public static String fileSha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[8192];

        try (FileInputStream inputStream = new FileInputStream(file)) {
            int read;

            while ((read = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }

        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(String.format(Locale.US, "%02x", b));
        }

        return sb.toString();
    }

    /**
     * Creates a value whose initial and current fields both start at the given dimension; the
     * fence publishes the fields before the object is returned.
     */
    public static DimensionValue dimension(float dimension) {
        SharedLambda converter = new SharedLambda(0);
        DimensionValue value = new DimensionValue();
        value.initial = dimension;
        value.converter = converter;
        value.current = dimension;
        VarHandle.storeStoreFence();
        return value;
    }

    /**
     * Copies a collection into a new Object array and tolerates the size changing during
     * iteration. Example: a collection that reports size 3 but yields 2 elements gives a copy of
     * length 2.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = EMPTY_OBJECTS;
        if (size == 0) {
            return empty;
        }

        Iterator iterator = collection.iterator();
        // A non-zero size with an empty iterator also returns the shared empty array.
        if (!iterator.hasNext()) {
            return empty;
        }

        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int count = index + 1;
            result[index] = iterator.next();
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }

                // Grows by about half when more elements arrive than the reported size: count 4
                // gives (13)>>>1 = 6. If the int arithmetic overflows, the length is capped, and
                // an array already at the cap throws OutOfMemoryError.
                int newSize = count * 3 + 1 >>> 1;
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }

                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                return Arrays.copyOf(result, count);
            }

            index = count;
        }
    }

    /**
     * Array-taking counterpart of toObjectArray. The given array is filled when it is large
     * enough; otherwise a new array of the same component type is created reflectively. Example: a
     * length-5 array and 3 elements fill indices 0 to 2, set index 3 to null, and return the same
     * array.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                // For an empty collection, slot 0 of a non-empty array is nulled so the caller can
                // see where the data ends.
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }

                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }

                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }

                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Only a reused array with spare room gets the trailing null; a new or
                        // grown array is trimmed to the exact count instead.
                        if (result == array) {
                            array[count] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, count);
                    }

                    index = count;
                }
            }

            if (array.length > 0) {
                array[0] = null;
            }
        }

        return array;
    }

    /**
     * Walks from a group up to the root of the table. Each group adds one entry: its key, its
     * object key or EMPTY, its data, and an anchor. The first entry uses nearestGroup as the
     * anchor, and each later entry uses the anchor of the child visited just before it. The walk
     * ends when the parent index is negative.
     */
    public static final ArrayList collectAncestors(GroupTableReader table, int index, Integer nearestGroup) {
        Object nearest = nearestGroup;
        GroupCollector collector = new GroupTrace(table);
        int parent = table.parent(index);
        GroupAnchor anchor = table.anchor(index);
        while (index >= 0) {
            Object objectKey = table.hasObjectKey(index) ? table.objectKey(table.groups, index) : ComposerConstants.EMPTY;
            collector.addEntry(table.groupKey(index), objectKey, table.source.dataAt(index), nearest);
            if (parent >= 0) {
                GroupAnchor parentAnchor = table.anchor(parent);
                int grandParent = table.parent(parent);
                GroupAnchor previous = anchor;
                anchor = parentAnchor;
                index = parent;
                parent = grandParent;
                nearest = previous;
                continue;
            }

            index = parent;
            nearest = anchor;
        }

        return (ArrayList) collector.entries;
    }

    /**
     * Unauthenticated POST: no token and no auth header.
     */
    public static ApiResult postJson(String path, JSONObject body) {
        return sendApiRequest("POST", path, body, "", false);
    }

    // Adjusts a text range after the other range has been removed
    public static final long intersectRange(long range, long removed) {
        int start = TextRangeUtils.start(range);
        int end = TextRangeUtils.end(range);
        int removedStart = TextRangeUtils.start(removed);
        int rangeEnd = TextRangeUtils.end(range);
        // This branch handles overlapping ranges. Example with range [5,10): removing [2,4)
        // overlaps nothing and lies before it, so the range shifts to [3,8); removing [12,15)
        // leaves it unchanged.
        if ((removedStart < rangeEnd) & (TextRangeUtils.start(range) < TextRangeUtils.end(removed))) {
            // A removal covering the whole range collapses it to an empty range at the removal
            // start: removing [3,12) gives [3,3).
            if ((TextRangeUtils.start(removed) <= TextRangeUtils.start(range)) & (TextRangeUtils.end(range) <= TextRangeUtils.end(removed))) {
                start = TextRangeUtils.start(removed);
                end = start;
            } else if ((TextRangeUtils.start(range) <= TextRangeUtils.start(removed)) & (TextRangeUtils.end(removed) <= TextRangeUtils.end(range))) {
                end -= TextRangeUtils.length(removed);
            } else {
                int overlapStart = TextRangeUtils.start(removed);
                // A partial overlap at the tail cuts the end back to the removal start: removing
                // [8,12) gives [5,8). A partial overlap at the head moves the start to the removal
                // start and shrinks the end: removing [3,7) gives [3,6).
                if (start >= TextRangeUtils.end(removed) || overlapStart > start) {
                    end = TextRangeUtils.start(removed);
                } else {
                    start = TextRangeUtils.start(removed);
                    end -= TextRangeUtils.length(removed);
                }
            }
        } else if (end > TextRangeUtils.start(removed)) {
            start -= TextRangeUtils.length(removed);
            end -= TextRangeUtils.length(removed);
        }

        return SupportFunctions.textRange(start, end);
    }

    /**
     * Both counts must be positive and minLines must not exceed maxLines; e.g. (0, 3) fails the
     * first check and (3, 2) the second, with the message passed to Requirements.fail.
     */
    public static final void checkMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            Requirements.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines <= maxLines) {
            return;
        }
        Requirements.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
    }

    public static final void checkIndex(int index, int size) {
        // Valid indices are 0 through size-1, so any index fails for size 0.
        if (index >= 0 && index < size) {
            return;
        }
        SharedLambda.indexOutOfBounds(PrefsUtil.joinRange("index (", index, ") is out of bound of [0, ", size, ")"));
    }

    /**
     * Resolves default modifier, enabled, colors and shape, then draws the surface through
     * drawStyledSurfaceInner. Change bits use one slot per parameter: content in bits 1-2,
     * modifier in 0x30, enabled in 0x180, where the higher value of a slot means changed. Bits 2
     * and 4 of defaults select the default modifier and the default enabled value.
     */
    public static final void drawStyledSurface(ComposableContent content, UiModifier modifier, boolean enabled, ColorSet colors, ShapeSpec shape, ContentBlock onClick, UiComposer composer, int changed, int defaults) {
        composer.beginRestartGroup(1413012038);
        int dirty = (composer.hasChangedInstance(content) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.hasChanged(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }

        int enabledDefault = defaults & 4;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0x180;
        } else {
            dirtyWithEnabled = dirty | (composer.hasChangedFlag(enabled) ? 256 : 128);
        }

        int fullDirty = dirtyWithEnabled | 0x16400;
        boolean resolvedEnabled = true;
        ColorSet currentColors;
        ShapeSpec currentShape;
        if (composer.shouldRun(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.beginDefaults();
            int innerDirty;
            // When the defaults were already resolved and are still valid, the passed colors and
            // shape are reused and no defaults are recomputed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                currentColors = colors;
                innerDirty = fullDirty & ~0x71c00;
                currentShape = shape;
            } else {
                currentModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : currentModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }

                long contentColor = ((ColorValue) composer.readLocal(ContentColorLocal.LOCAL)).value;
                ThemeColors theme = (ThemeColors) composer.readLocal(ThemeColorsLocal.LOCAL);
                currentColors = theme.cachedColors;
                if (currentColors == null) {
                    // Without a cached color set on the theme, one is built with transparent
                    // backgrounds, the current content color, and that color at the DISABLED
                    // alpha; it is stored on the theme for reuse.
                    long transparent;
                    currentColors = theme.cachedColors = new ColorSet(transparent = ColorValue.TRANSPARENT, contentColor, transparent, ColorValue.withAlpha(AlphaDefaults.DISABLED, contentColor));
                }

                long enabledContent = currentColors.enabledContent;
                // A cached set whose enabled content differs from the current content color is
                // replaced by a copy that keeps the backgrounds and uses the current color.
                if (!ColorCompare.same(enabledContent, contentColor)) {
                    long disabledContent = ColorValue.withAlpha(AlphaDefaults.DISABLED, contentColor);
                    long enabledBackground = currentColors.enabledBackground;
                    long disabledBackground = currentColors.disabledBackground;
                    // 16L is the unspecified color
                    long newContent = contentColor != 16L ? contentColor : enabledContent;
                    long newDisabledContent = disabledContent == 16L ? currentColors.disabledContent : disabledContent;
                    currentColors = new ColorSet(enabledBackground, newContent, disabledBackground, newDisabledContent);
                }

                currentShape = ShapeResolver.resolve(SurfaceTokens.SHAPE, composer);
                innerDirty = fullDirty & ~0x71c00;
                enabled = resolvedEnabled;
            }

            composer.closeDefaults();
            // Remaps change bits to the inner parameter order. Modifier bits move from 0x30 down
            // to 0xe, content bits move from 0x6 up to 0x70, enabled stays in 0x380, and 0x1b0000
            // fills the later slots.
            drawStyledSurfaceInner(currentModifier, content, enabled, currentShape, currentColors, onClick, composer, innerDirty & 0x380 | (innerDirty >> 3 & 0xe | innerDirty << 3 & 0x70) | 0x1b0000);
        } else {
            composer.skipGroup();
            currentColors = colors;
            currentShape = shape;
        }

        // The restart scope stores every argument in a StyledSurfaceRestart, so a later
        // recomposition of this scope can call again with the same values.
        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            StyledSurfaceRestart restart = new StyledSurfaceRestart();
            restart.content = content;
            restart.modifier = currentModifier;
            restart.enabled = enabled;
            restart.colors = currentColors;
            restart.shape = currentShape;
            restart.onClick = onClick;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }

    }

    /**
     * Runs block in the caller's context combined with context. A result equal to the old context
     * starts undispatched in place. A different interceptor creates and dispatches a coroutine and
     * may return COROUTINE_SUSPENDED. The same interceptor with other elements changed runs
     * undispatched on this thread with the thread context swapped in.
     */
    public static final Object runWithContext(ExecutionContext context, Callback2 block, Resumable continuation) {
        ExecutionContext oldContext = continuation.context();
        Boolean initial = Boolean.FALSE;
        ExecutionContext newContext;
        if (!(Boolean) context.fold(new IndexedLambda(20), initial)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = CoreUtils.combineContexts(oldContext, context, false);
        }

        // A cancelled combined context stops here, before block runs.
        JobUtils.ensureActive(newContext);
        Object result;
        if (newContext == oldContext) {
            ScopedTask task = new ScopedTask(continuation, newContext);
            result = Undispatched.start(task, task, block);
        } else {
            SharedKeys interceptorKey = SharedKeys.INTERCEPTOR;
            if (!ObjectUtils.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                DispatchingTask task = new DispatchingTask(continuation, newContext);
                try {
                    ObjectUtils.resumeWith(SupportFunctions.intercepted(SupportFunctions.createCoroutine(task, task, block)), UnitValue.INSTANCE);
                } catch (Throwable e) {
                    task.resumeWithResult(Results.failure(e));
                    throw e;
                }

                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = DispatchingTask.DECISION_OFFSET;
                    // Decision 0 means undecided: the CAS to 1 records suspension and the call
                    // returns COROUTINE_SUSPENDED. Decision 2 means the block already finished, so
                    // its state is returned, or its failure cause is thrown. Any other value
                    // reaches illegalState.
                    int decision = unsafe.getIntVolatile(task, offset);
                    if (decision != 0) {
                        if (decision == 2) {
                            result = StateUtils.unbox(task.getState());
                            if (result instanceof CompletedFailure) {
                                throw sneakyThrow(((CompletedFailure) result).cause);
                            }
                            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                            return result;
                        }
                        SharedLambda.illegalState("Already suspended");
                        return null;
                    }
                } while (!unsafe.compareAndSwapInt(task, offset, 0, 1));
                result = SuspendState.COROUTINE_SUSPENDED;
            } else {
                UndispatchedMarker marker;
                InlineTask task = new InlineTask(continuation, newContext.get(marker = UndispatchedMarker.INSTANCE) == null ? newContext.plus(marker) : newContext);
                task.threadStateToRecover = new ThreadLocal<>();
                // Unless the caller's interceptor is a ThreadBoundElement, the current
                // thread-context value is captured by an update and an immediate restore, then
                // saved on the task so it can be recovered later.
                if (!(continuation.context().get(interceptorKey) instanceof ThreadBoundElement)) {
                    Object oldValue = ObjectUtils.updateThreadContext(newContext, null);
                    ObjectUtils.restoreThreadContext(newContext, oldValue);
                    task.saveThreadContext(newContext, oldValue);
                }

                VarHandle.storeStoreFence();
                ExecutionContext taskContext = task.context;
                // The task's context is installed on this thread only while the block starts, and
                // the finally block restores the previous value even if it throws.
                Object previous = ObjectUtils.updateThreadContext(taskContext, null);
                try {
                    result = Undispatched.start(task, task, block);
                } finally {
                    ObjectUtils.restoreThreadContext(taskContext, previous);
                }
            }
        }

        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Draws a clickable surface as a single layout node. It remembers one interaction source,
     * builds modifiers for minimum size, clip, background and toggleable, and emits the node with
     * its measure policy, locals, key hash and modifier. The last block is drawn as the node's
     * content with the matching content color provided. A slot of changed whose bits are zero is
     * uncertain, and only those slots are asked of the composer.
     */
    public static final void drawStyledSurfaceInner(UiModifier modifier, ComposableContent content, boolean enabled, ShapeSpec shape, ColorSet colors, ContentBlock onToggle, UiComposer composer, int changed) {
        composer.beginRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.hasChanged(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChangedInstance(content) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedFlag(enabled) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.hasChanged(shape) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.hasChanged(colors) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            // This slot always compares null, so the remaining bit layout matches a parameter list
            // with one more entry.
            dirty |= composer.hasChanged(null) ? 131072 : 65536;
        }

        int fullDirty = (0x180000 & changed) == 0 ? dirty | (composer.hasChangedInstance(onToggle) ? 1048576 : 524288) : dirty;
        if (composer.shouldRun(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.beginReplaceGroup(977045485);
            // The interaction source is created only on the first composition and then reused from
            // the remembered slot.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = StateFactory.newInteractionSource();
                composer.updateRememberedValue(remembered);
            }

            InteractionTracker interactionSource = (InteractionTracker) remembered;
            composer.closeGroup(false);
            IndicationSpec indication = Indications.DEFAULT;
            UiModifier base = modifier.then(ModifierElements.DEFAULT);
            float padding = SurfaceTokens.PADDING;
            // The minimum size is packed from SIZE plus twice PADDING and from 40, then unpacked
            // into defaultMinSize's width and height.
            long minSize = SizeUtils.pack(SurfaceTokens.SIZE + (padding + padding), 40.0F);
            FillModifier fill = SizeModifiers.FILL;
            // The background uses the enabled or disabled color from colors and is clipped and
            // shaped by the same shape.
            UiModifier background = CoreUtils.background(TokenStore.clip(SizeModifiers.defaultMinSize(base, SizePacking.width(minSize), SizePacking.height(minSize)), shape), enabled ? colors.enabledBackground : colors.disabledBackground, shape);
            RippleSpec ripple = Ripples.create(false, 0.0F, 7);
            RoleValue role = new RoleValue();
            role.value = 0;
            VarHandle.storeStoreFence();
            // content is handed to toggleable together with the ripple and role 0, and enabled
            // gates it.
            UiModifier toggleable = ObjectUtils.decorate(ComposeFunctions.toggleable(background, interactionSource, ripple, enabled, role, content, 8));
            LayoutPolicy policy = BoxPolicies.measurePolicy(SharedKeys.DEFAULT_ALIGNMENT, false);
            int keyHash = ComposeFunctions.currentKeyHash(composer);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = StateUtils.materializeModifier(composer, toggleable);
            NodeFactories.COMPANION.getClass();
            composer.beginReusableNode();
            // A new node is created on first insertion; later compositions reuse the existing node
            // and only reapply the setters.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            StateFactory.applySetter(SharedKeys.SET_MEASURE_POLICY, composer, policy);
            StateFactory.applySetter(SharedKeys.SET_LOCAL_MAP, composer, localMap);
            IndexedLambda setKeyHash = SharedKeys.SET_KEY_HASH;
            // The key-hash setter runs only on insertion or when the remembered hash differs,
            // which avoids redundant writes.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                PrefsUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            StateFactory.applySetter(SharedKeys.SET_MODIFIER, composer, materialized);
            long contentColor = enabled ? colors.enabledContent : colors.disabledContent;
            // Provides the enabled or disabled content color to onToggle; the shift moves
            // onToggle's change bits into the second slot of provideLocal.
            ComposeHelpers.provideLocal(ContentColorLocal.LOCAL.provides(ColorValue.box(contentColor)), onToggle, composer, fullDirty >> 15 & 0x70 | 8);
            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }

        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            SurfaceRestartLambda restart = new SurfaceRestartLambda(1);
            restart.modifier = modifier;
            restart.content = content;
            restart.enabled = enabled;
            restart.shape = shape;
            restart.colors = colors;
            restart.onToggle = onToggle;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }

    }

    /**
     * Reads the current View and host owner from composition locals and passes them to
     * attachViewHost. The shift moves content's change bits from slot 0 to slot 2 (0x6 to 0x180).
     */
    public static final void drawViewHost(ComposableContent content, UiComposer composer, int changed) {
        composer.beginRestartGroup(-1646555525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.hasChangedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.readLocal(AndroidLocals.LOCAL_VIEW);
            HostOwner update = (HostOwner) composer.readLocal(PlatformLocals.LOCAL_HOST);
            attachViewHost(view, update, content, composer, dirty << 6 & 0x380);
        } else {
            composer.skipGroup();
        }

        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            ContentRestartLambda restart = new ContentRestartLambda(1);
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }

    }

    /**
     * Remembers a visible-state holder, created once with a null value and the structural policy,
     * and a PopupState built around EMPTY_CALLBACK. It then provides that PopupState through
     * content and draws a composable lambda that captures modifier, the state, onDismissRequest
     * and the PopupState.
     */
    public static final void drawPopupContent(UiModifier modifier, ProvidableLocal content, ContentBlock onDismissRequest, UiComposer composer, int changed) {
        ContentBlock defaultContent = ComposeHelpers.EMPTY_CALLBACK;
        composer.beginRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.hasChanged(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChanged(content) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedInstance(defaultContent) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.hasChangedInstance(onDismissRequest) ? 2048 : 1024;
        }

        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                SharedKeys policy = SharedKeys.STRUCTURAL_POLICY;
                MutableStateImpl state = new MutableStateImpl(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }

            MutableStateLike visibleState = (MutableStateLike) remembered;
            // EMPTY_CALLBACK's change bits move from slot 2 down to slot 0, where
            // rememberStateHolder reads them.
            PopupState popupState = rememberStateHolder(defaultContent, composer, dirty >> 6 & 0xe);
            ProvidedEntry provided = content.provides(popupState);
            ContentLambda lambda = new ContentLambda(0);
            lambda.modifier = modifier;
            lambda.state = visibleState;
            lambda.content = onDismissRequest;
            lambda.popupState = popupState;
            VarHandle.storeStoreFence();
            ComposeHelpers.provideLocal(provided, Lambdas.composableLambda(274270255, lambda, composer), composer, 56);
        } else {
            composer.skipGroup();
        }

        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(1);
            restart.primary = modifier;
            restart.secondary = content;
            restart.content = onDismissRequest;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }

    }

    public static final void attachViewHost(View view, HostOwner update, ComposableContent content, UiComposer composer, int changed) {
        composer.beginRestartGroup(-1319522472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.hasChangedInstance(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.hasChanged(update) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.hasChangedInstance(content) ? 256 : 128;
        }

        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = composer.hasChangedInstance(view) | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                EffectLambda effect = new EffectLambda(14);
                remembered = effect;
                effect.target = view;
                effect.content = content;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }

            ComposeFunctions.viewEffect(view, update, (Callback1) remembered, composer);
        } else {
            composer.skipGroup();
        }

        RestartScope scope = composer.closeRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(8);
            restart.primary = view;
            restart.secondary = update;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }

    }

    /**
     * Compare-and-set on the record version. Example: version 4 with expectedEpoch 4 stores the
     * value, sets version to 5 and, if incrementLock, adds one to writeCount; expectedEpoch 3
     * returns false and leaves the record untouched.
     */
    public static final boolean tryAdvance(TrackedRecord record, int expectedEpoch, PersistentValue snapshot, boolean incrementLock) {
        boolean advanced;
        synchronized (STATE_LOCK) {
            int version = record.version;
            if (version == expectedEpoch) {
                record.value = snapshot;
                advanced = true;
                if (incrementLock) {
                    record.writeCount++;
                }
                record.version = version + 1;
            } else {
                advanced = false;
            }
        }

        return advanced;
    }

    public static final PopupState rememberStateHolder(ContentBlock onDismissRequest, UiComposer composer, int changed) {
        // Slot bits 0 mean uncertain, so the composer is asked whether the callback changed. Bits
        // 4 mean changed without asking, and bits 2 mean unchanged. Either changed case recreates
        // the state holder.
        boolean invalid = (changed & 0xe ^ 6) > 4 && composer.hasChanged(onDismissRequest) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        IntMarker empty = ComposerConstants.EMPTY;
        if (invalid || remembered == empty) {
            // The new holder gets its own QueueLock and a mutable state starting at null.
            PopupState created = new PopupState();
            remembered = created;
            created.content = onDismissRequest;
            created.lock = new QueueLock();
            created.current = StateFactory.mutableStateOf(null);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }

        PopupState remembered2 = (PopupState) remembered;
        // The dispose lambda is recreated whenever the holder instance changes, so the disposable
        // effect is keyed to the current holder.
        boolean stateChanged = composer.hasChanged(remembered2);
        Object effect = composer.rememberedValue();
        if (stateChanged || effect == empty) {
            DisposeLambda dispose = new DisposeLambda(9);
            effect = dispose;
            dispose.state = remembered2;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(effect);
        }

        ComposeFunctions.disposableEffect(remembered2, (Callback1) effect, composer);
        return remembered2;
    }

    /**
     * Write-side counterpart of collectAncestors. It walks from group key up through its parents,
     * adding one entry per group. An open, non-empty writer is required; otherwise the shared
     * empty list is returned.
     */
    public static final List collectChildren(GroupTableWriter writer, Integer accessor, int key, Integer extra) {
        Object nearest = accessor;
        if (!writer.closed && writer.size() != 0) {
            int offset = 0;
            GroupCollector collector = new GroupTrace(0);
            VarHandle.storeStoreFence();
            int parent;
            if (extra != null) {
                // The starting parent comes from extra when given, else from the writer's current
                // parent, else it is looked up from the groups array.
                parent = extra;
            } else {
                parent = writer.parent;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, key);
                }
            }

            if (accessor == null) {
                // Without an accessor, the first anchor is the slot offset of the current slot
                // within the group's data, plus any offset recorded in the source information for
                // this key.
                int dataStart = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupIndex(key));
                IntMap sourceInformation = writer.sourceInformation;
                if (sourceInformation != null) {
                    SourceEntry entry = (SourceEntry) sourceInformation.get(key);
                    if (entry != null) {
                        offset = entry.offset;
                    }
                }
                accessor = dataStart + offset;
                nearest = accessor;
            }

            // Each group takes five ints in groups. An address past the end means the group is not
            // stored there yet, so the walk starts at its parent instead.
            int address = writer.groupIndex(key) * 5;
            int[] groups = writer.groups;
            int groupKey;
            if (address < groups.length) {
                groupKey = writer.keyAt(key);
            } else {
                int grandParent = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                groupKey = writer.keyAt(parent);
                key = parent;
                parent = grandParent;
            }

            while (key >= 0) {
                int index = writer.groupIndex(key);
                // Flag 0x20000000 marks a group with an object key
                writer.getClass();
                collector.addEntry(groupKey, (writer.groups[index * 5 + 1] & 0x20000000) != 0 ? writer.objectKeyAt(key) : ComposerConstants.EMPTY, writer.groupDataAt(key), nearest);
                // Each later entry receives the anchor of the group visited just before it.
                nearest = writer.anchorAt(key);
                if (parent >= 0) {
                    int grandParent = writer.parentOf(writer.groups, parent);
                    groupKey = writer.keyAt(parent);
                    key = parent;
                    parent = grandParent;
                    continue;
                }

                key = parent;
            }

            return (ArrayList) collector.entries;
        }

        return EmptyLists.INSTANCE;
    }

    /**
     * Returns true when the items are spread more horizontally than vertically: the summed
     * absolute x gaps between consecutive top-left corners must exceed the summed y gaps. Example:
     * corners (0,0), (100,5), (200,0) sum to x 200 and y 10, so the result is true. Fewer than two
     * items also give true.
     */
    public static final boolean hasClearSpacing(ArrayList positions) {
        if (positions.size() >= 2) {
            List distances;
            if (positions.size() <= 1) {
                distances = EmptyLists.INSTANCE;
            } else {
                ArrayList gaps = new ArrayList<>();
                Object previous = positions.get(0);
                int last = positions.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = positions.get(index);
                    SemanticNode currentNode = (SemanticNode) current;
                    SemanticNode previousNode = (SemanticNode) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().topLeft() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.boundsInRoot().topLeft() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().topLeft() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.boundsInRoot().topLeft() & 0xffffffffL)));
                    // Each gap is packed with the float x bits in the high 32 bits and the y bits
                    // in the low 32 bits, matching how topLeft is unpacked above.
                    gaps.add(PackedOffset.box((long) Float.floatToRawIntBits(dx) << 32
                            | Float.floatToRawIntBits(dy) & 0xffffffffL));
                    previous = current;
                }
                distances = gaps;
            }

            long total;
            if (distances.size() == 1) {
                total = ((PackedOffset) CollectionUtils.first(distances)).value;
            } else {
                if (distances.isEmpty()) {
                    Errors.unsupported("Empty collection can't be reduced.");
                }

                Object accumulator = CollectionUtils.first(distances);
                int lastIndex = distances.size() - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long other = ((PackedOffset) distances.get(index)).value;
                        accumulator = PackedOffset.box(PackedOffset.add(((PackedOffset) accumulator).value, other));
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((PackedOffset) accumulator).value;
            }

            float horizontalClear = Float.intBitsToFloat((int) (total >> 32));
            // Equal totals return false, so a tie counts as not horizontal.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < horizontalClear)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Fills a float vector component by component: index 0 is evaluated from initial to target and
     * every other index from 0 to 0. The vector's value is returned.
     */
    public static final float evaluateSpec(SpecHolder holder, float initial, float target) {
        VectorConverter converter = VectorConverters.FLOAT;
        FloatSpec spec = holder.spec;
        FloatVector vector = new FloatVector(0.0F);
        int size = vector.size();
        for (int index = 0; index < size; index++) {
            vector.set(spec.evaluate(index == 0 ? initial : 0.0F, index == 0 ? target : 0.0F), index);
        }
        return vector.value;
    }

    /**
     * Checks a half-open range: (2, 5) with size 4 throws IndexOutOfBoundsException, and (3, 1)
     * reaches illegalArgument. from equal to to is an allowed empty range.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex > toIndex) {
                SharedLambda.illegalArgument(PrefsUtil.join("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
            }
        } else {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }

    public static final int getLineOffset(float inset, float firstLineY, float lineHeight, int requestedManifestCode, int activeManifestCode) {
        // Returns -1 when the two codes are equal. Otherwise it rounds inset + max(req-2,
        // 0)*firstLineY + min(req-1, 1)*lineHeight. Example: req 4 with inset 8, firstLineY 20 and
        // lineHeight 16 gives 8+40+16 = 64, and req 1 gives 8. Codes below 1 make the last term
        // negative.
        return requestedManifestCode == activeManifestCode ? -1 : ComposeHelpers.roundToInt(inset + (float) (requestedManifestCode - 2 < 0 ? 0 : requestedManifestCode - 2) * firstLineY + (float) (requestedManifestCode - 1 > 1 ? 1 : requestedManifestCode - 1) * lineHeight);
    }

    /**
     * Dot product of one row of a row-major 4x4 with one column of another. Example: row 1, column
     * 2 multiplies left[4..7] by right[2], right[6], right[10], right[14].
     */
    public static final float multiplyRowColumn(float[] left, int row, float[] right, int column) {
        int rowStart = row * 4;
        float sum = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[4 + column] + sum;
        float sum2 = left[rowStart + 2] * right[8 + column] + sum1;
        return left[rowStart + 3] * right[12 + column] + sum2;
    }

    /**
     * Lock-free walk of a linked segment list. It returns the first segment with id at least the
     * requested id that is not removed, or CLOSED_TOKEN if the chain is closed. Missing segments
     * are appended one id at a time: from ids 0 and 1, a request for 3 creates 2 and then 3.
     */
    public static final Object findOrCreateSegment(ListSegment start, long id, Callback2 createSegment) {
        while (true) {
            ListSegment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }

                Unsafe unsafe = UnsafeAccess.UNSAFE;
                long nextOffset = LinkedNode.NEXT_OFFSET;
                Object next = unsafe.getObjectVolatile(current, nextOffset);
                TokenHolder closed = CLOSED_TOKEN;
                if (next == closed) {
                    return closed;
                }

                start = (ListSegment) (LinkedNode) next;
                // A non-null next restarts the scan from that segment, which is equivalent to
                // advancing.
                if (start != null) {
                    break;
                }

                ListSegment created = (ListSegment) createSegment.invoke(current.id + 1L, current);
                // Only one thread wins the CAS on the null link; a loser discards its segment and
                // rereads the winner's. createSegment can therefore run more than once for the
                // same id.
                if (unsafe.compareAndSwapObject(current, nextOffset, null, created)) {
                    // A segment removed while the new one was being linked gets remove() called
                    // again now that it has a successor.
                    if (current.isRemoved()) {
                        current.remove();
                    }
                    current = created;
                }
            }
        }
    }

    /**
     * Depth-first search over sibling groups in [parent, end) for a reference group whose holder's
     * reference is sourceInformationMarker by identity. A group's own match is checked before its
     * children, which are searched only when the group has a mark. Returns the group index, or
     * null.
     */
    public static final Integer findSourceIndex(GroupTableReader table, ReferenceKey sourceInformationMarker, int parent, int end) {
        int[] groups = table.groups;
        while (true) {
            ReferenceHolder holder = null;
            if (parent >= end) {
                return null;
            }

            // A group's size gives the index of its next sibling, which bounds the recursive
            // search into its children.
            int next = GroupLayout.groupSize(groups, parent) + parent;
            // 206 is the key of a reference group
            if (table.isKeyed(parent) && table.groupKey(parent) == 206 && ObjectUtils.areEqual(table.objectKey(groups, parent), SourceMarkers.REFERENCE)) {
                // The holder is read from the group's slot 0, unwrapped from a SlotWrapper; any
                // other slot content cannot match.
                Object data = table.slotAt(parent, 0);
                SlotWrapper wrapper;
                if (data instanceof SlotWrapper) {
                    wrapper = (SlotWrapper) data;
                } else {
                    wrapper = null;
                }

                RememberedValue value;
                if (wrapper != null) {
                    value = wrapper.value;
                } else {
                    value = null;
                }

                if (value instanceof ReferenceHolder) {
                    holder = (ReferenceHolder) value;
                }

                if (holder != null && holder.reference == sourceInformationMarker) {
                    return parent;
                }
            }

            if (table.hasMark(parent)) {
                parent++;
                Number index = findSourceIndex(table, sourceInformationMarker, parent, next);
                if (index != null) {
                    return index.intValue();
                }
            }

            parent = next;
        }
    }

    /**
     * Returns the element only when its key equals key, else null; a null key throws from
     * getClass.
     */
    public static ContextElement getByKey(ContextElement element, ContextKey key) {
        key.getClass();
        if (ObjectUtils.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static final TrackedRecord readableRecord(TrackedState state) {
        TrackedRecord firstRecord = state.firstRecord;
        firstRecord.getClass();
        // Resolves the record visible to the current snapshot, unlike awaitResult, which reads the
        // current record.
        return (TrackedRecord) SnapshotSupport.readable(firstRecord, state);
    }

    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int position) {
        // Display.getRoundedCorner returns null when that corner of the display is not rounded,
        // and this method then returns null.
        RoundedCorner corner = display.getRoundedCorner(position);
        if (corner != null) {
            int cornerPosition = corner.getPosition();
            int mapped;
            // Platform positions 0 to 3 map to the same values; any other value reaches
            // illegalArgument and then null.
            if (cornerPosition != 0) {
                mapped = 1;
                if (cornerPosition != 1) {
                    mapped = 2;
                    if (cornerPosition != 2) {
                        mapped = 3;
                        if (cornerPosition != 3) {
                            SharedLambda.illegalArgument(PrefsUtil.append("Invalid position: ", cornerPosition));
                            return null;
                        }
                    }
                }
            } else {
                mapped = 0;
            }

            int radius = corner.getRadius();
            Point center = corner.getCenter();
            int x = center.x;
            int y = center.y;
            RoundedCornerInfo result = new RoundedCornerInfo();
            result.position = mapped;
            result.radius = radius;
            // The center is stored as a new Point built from the corner's coordinates.
            result.center = new Point(x, y);
            VarHandle.storeStoreFence();
            return result;
        }

        return null;
    }

    public static final int writeCountOf(TrackedState state) {
        TrackedRecord firstRecord = state.firstRecord;
        firstRecord.getClass();
        // writeCount rises by one for each commit that tryAdvance makes with incrementLock set.
        return ((TrackedRecord) SnapshotSupport.current(firstRecord)).writeCount;
    }

    public static boolean isMessagingAppEnabled(ComposeMainActivity activity) {
        // True if any of the six channels is enabled, checked in order with short-circuiting. With
        // nothing saved it is true, because the second key checked defaults to enabled.
        return isAppEnabled(activity, "messages") || isAppEnabled(activity, "whatsapp") || isAppEnabled(activity, "whatsapp_business") || isAppEnabled(activity, "messenger") || isAppEnabled(activity, "instagram") || isAppEnabled(activity, "telegram");
    }

    public static ApiResult errorResponse(String code, int statusCode) {
        // Failure with status kept, an empty JSON body, and the code's message resolved against
        // the fixed fallback text.
        return new ApiResult(false, statusCode, new JSONObject(), code, ErrorMessages.resolve(code, "服务器响应无效，请稍后重试"), false);
    }

    /**
     * Editable means a content type other than EXCLUDED, plus a set-text or insert-text action; a
     * node with neither action is not editable.
     */
    public static final boolean isEditable(SemanticConfig config) {
        PropertyKey key = SemanticProperties.CONTENT_TYPE;
        PropertyMap properties = config.properties;
        Object value = properties.get(key);
        ConstantsHolder.INSTANCE.getClass();
        return !ObjectUtils.areEqual(value, PropertyValues.EXCLUDED)
                && (properties.containsKey(SemanticActions.SET_TEXT) || properties.containsKey(SemanticActions.INSERT_TEXT));
    }

    public static boolean isAppEnabled(Context context, String key) {
        // The "messages" key reads a preference with a different name; every other key reads the
        // preference named after it.
        if ("messages".equals(key)) {
            return getChannelSettings(context).getBoolean("google_messages", false);
        }
        if ("whatsapp".equals(key)) {
            return getChannelSettings(context).getBoolean("whatsapp", true);
        }
        if ("whatsapp_business".equals(key)) {
            return getChannelSettings(context).getBoolean("whatsapp_business", false);
        }
        if ("messenger".equals(key)) {
            return getChannelSettings(context).getBoolean("messenger", false);
        }
        if ("instagram".equals(key)) {
            return getChannelSettings(context).getBoolean("instagram", false);
        }
        // An unknown key returns false without reading preferences.
        return "telegram".equals(key) && getChannelSettings(context).getBoolean("telegram", false);
    }

    public static final StandaloneTask startCoroutineDefault(TaskScope cs, ExecutionContext context, StartMode start, Callback2 block) {
        // The scope's context is combined with context; with no interceptor present, the default
        // dispatcher is added unless the combined context is that dispatcher itself.
        ExecutionContext context2 = CoreUtils.combineContexts(cs.context(), context, true);
        TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        if (context2 != defaultDispatcher && context2.get(SharedKeys.INTERCEPTOR) == null) {
            context2 = context2.plus(defaultDispatcher);
        }

        start.getClass();
        StandaloneTask task;
        // A lazy start creates its continuation now and starts inactive; every other mode creates
        // an active task. Either way task.start receives the mode.
        if (start == StartMode.LAZY) {
            LazyTask coroutine = new LazyTask(context2, false);
            task = coroutine;
            coroutine.continuation = SupportFunctions.createCoroutine(task, task, block);
            VarHandle.storeStoreFence();
        } else {
            task = new StandaloneTask(context2, true);
        }

        task.start(start, task, block);
        return task;
    }

    public static StandaloneTask startCoroutine(TaskScope scope, ExecutionContext context, Callback2 block, int flags) {
        StartMode start = StartMode.UNDISPATCHED;
        // Flag bit 1 drops context in favour of the empty context, and bit 2 starts DEFAULT
        // instead of UNDISPATCHED; flags 3 does both.
        return startCoroutineDefault(scope, (flags & 1) != 0 ? EmptyContext.INSTANCE : context, (flags & 2) != 0 ? StartMode.DEFAULT : start, block);
    }

    public static final UiModifier createDataHolder(StateSource fontWeightProp, StyleSpec fontStyleProp, PlacementSpec align) {
        // Wraps the three arguments in one modifier; the fence publishes its fields before it is
        // returned.
        CombinedModifier result = new CombinedModifier();
        result.source = fontWeightProp;
        result.style = fontStyleProp;
        result.placement = align;
        VarHandle.storeStoreFence();
        return result;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // through without a throws clause; the return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    // Arrangement.spacedBy(dp) and Arrangement.Start under the names AccountStatusContent and UpdateDialogContent use.
    public static final UiArrangement defaultArrangement = Arrangements.horizontalStart;

    /**
     * Delegates to Arrangements.spacedBy with the same dp value.
     */
    public static UiArrangement spacedBy(float dp) {
        return Arrangements.spacedBy(dp);
    }

    /**
     * Returns the same spaced arrangement as spacedBy despite its name.
     */
    public static UiArrangement createDimension(float dp) {
        return Arrangements.spacedBy(dp);
    }
}
