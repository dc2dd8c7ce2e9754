/*
 * Static forwards with no state of their own: the two network helpers hand their arguments
 * unchanged to AppUtils, and roundedCorners wraps a radius in a CornerShape.
 */
package unnamed;

public final class AppHelpers {
    // Network aliases: the same calls as AppUtils.postJson / sendAuthenticatedRequest.
    public static ApiResult postJson(String path, org.json.JSONObject body) {
        return AppUtils.postJson(path, body);
    }

    /**
     * The authenticated form also takes the context and HTTP method, and returns AppUtils' result
     * as is.
     */
    public static ApiResult request(android.content.Context context, String method, String path, org.json.JSONObject body) {
        return AppUtils.sendAuthenticatedRequest(context, method, path, body);
    }
    // RoundedCornerShape(dp).
    public static CornerShape roundedCorners(float radius) {
        return new CornerShape(radius);
    }
}
