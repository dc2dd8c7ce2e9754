/*
 * Builds a new JSON object each call from TokenStore's device id and the Build constants.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

// The device object sent with login and verify-email; deviceUuid is the one refresh sends too.
public final class DeviceUtils {
    public static JSONObject describe(Context context) {
        JSONObject device = new JSONObject();
        // If a put throws, the keys added so far stay and the object is still returned.
        try {
            device.put("deviceUuid", TokenStore.getDeviceUuid(context));
            device.put("platform", "android");
            // String.valueOf turns a null Build field into "null" instead of dropping the key.
            device.put("manufacturer", String.valueOf(Build.MANUFACTURER));
            device.put("model", String.valueOf(Build.MODEL));
            device.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
            device.put("sdkInt", Build.VERSION.SDK_INT);
            device.put("appVersion", "1.0.3");
        } catch (Exception ignored) {
        }
        return device;
    }
}
