package unnamed;

import org.json.JSONObject;

// The name AppUtils builds results under; every member is ErrorHolder's.
public final class ApiResult extends ErrorHolder {
    public ApiResult(boolean success, int status, JSONObject body, String code, String message, boolean networkError) {
        super(success, status, body, code, message, networkError);
    }
}
