package unnamed;

import org.json.JSONObject;

/**
 * The outcome of one backend call (ApiResult is the same object under its other name). success and
 * ok hold the same value; code is "" on success, so callers can switch on it; body is the whole
 * JSON answer ({} for local errors) and the field data is the same object.
 */
public class ErrorHolder {
    public final boolean success;
    public final boolean ok;
    public final int status;
    public final JSONObject body;
    public final JSONObject data;
    public final String code;
    public final String message;
    public final boolean networkError;

    public ErrorHolder(boolean success, int status, JSONObject body, String code, String message, boolean networkError) {
        this.success = success;
        this.ok = success;
        this.status = status;
        this.body = body == null ? new JSONObject() : body;
        this.data = this.body;
        this.code = code == null ? "" : code;
        this.message = message == null ? "" : message;
        this.networkError = networkError;
    }

    // The payload: the "data" object when the answer wraps one, else the whole answer.
    public final JSONObject data() {
        JSONObject payload = body.optJSONObject("data");
        return payload != null ? payload : body;
    }

    // Same as data(): BusinessProfileUpdater looks up the payload under this name.
    public final JSONObject body() {
        return data();
    }

    public static ApiResult failure(String code, String message) {
        return new ApiResult(false, 0, new JSONObject(), code, message, false);
    }

    public static ApiResult error(String code, String message) {
        return failure(code, message);
    }
}
