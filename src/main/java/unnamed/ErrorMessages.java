/*
 * Maps error codes to fixed Chinese texts; resolve picks the table text, else the caller's
 * fallback, else a generic text.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Chinese texts for the codes the app itself reacts to; any other code shows the server's message. */
public final class ErrorMessages {
    public static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("NETWORK_ERROR", "当前无法连接网络，请检查网络连接是否正常");
        MESSAGES.put("INVALID_RESPONSE", "服务器响应无效，请稍后重试");
        MESSAGES.put("LOGIN_REQUIRED", "请先登录");
        MESSAGES.put("ACCESS_TOKEN_EXPIRED", "登录状态已过期");
        MESSAGES.put("INVALID_ACCESS_TOKEN", "登录状态无效");
        MESSAGES.put("INVALID_REFRESH_TOKEN", "登录状态已失效");
        MESSAGES.put("SESSION_REPLACED", "账号已在其他设备登录");
        MESSAGES.put("DEVICE_BLOCKED", "此设备已被禁止使用");
        MESSAGES.put("DEVICE_REVOKED", "此设备的登录授权已被撤销");
        MESSAGES.put("INVALID_REQUEST", "请求内容无效");
        MESSAGES.put("AUTH_STORAGE_FAILED", "无法安全保存登录状态，请重试");
    }

    public static String resolve(String code, String fallback) {
        // Codes are trimmed and upper-cased first, so " network_error " finds NETWORK_ERROR.
        String known = code == null ? null : MESSAGES.get(code.trim().toUpperCase(java.util.Locale.ROOT));
        if (known != null) return known;
        // A blank fallback is ignored; a non-blank one is returned trimmed.
        if (fallback != null && !fallback.trim().isEmpty()) return fallback.trim();
        // With no usable fallback, code "X" gives "请求失败（X）", while a null or empty code gives the
        // generic retry text.
        return code == null || code.isEmpty() ? "请求失败，请稍后重试" : "请求失败（" + code + "）";
    }
}
