package unnamed;

public final class AppHelpers {
    // --- network aliases (helper b): the same calls as AppUtils.postJson / sendAuthenticatedRequest ---
    public static ApiResult postJson(String path, org.json.JSONObject body) {
        return AppUtils.postJson(path, body);
    }

    public static ApiResult request(android.content.Context context, String method, String path, org.json.JSONObject body) {
        return AppUtils.sendAuthenticatedRequest(context, method, path, body);
    }
    // --- end network aliases ---
    // --- RoundedCornerShape(dp) (helper r2) ---
    public static CornerShape roundedCorners(float radius) {
        return new CornerShape(radius);
    }
    // --- end RoundedCornerShape (helper r2) ---
}
