package unnamed;

public final class TokenStore {
    // Session tokens: encrypted in prefs "saas_secure_session" through ProfileStore.
    public static String getAccessToken(android.content.Context context) {
        return ProfileStore.read(context, "access_token");
    }

    public static String getRefreshToken(android.content.Context context) {
        return ProfileStore.read(context, "refresh_token");
    }

    // A random id made on first use and kept for the install; login, verify and refresh send it.
    public static synchronized String getDeviceUuid(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(ProfileStore.PREFS, 0);
        String uuid = prefs.getString("device_uuid", "");
        if (uuid.isEmpty()) {
            uuid = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("device_uuid", uuid).commit();
        }
        return uuid;
    }

    // Refuses blank tokens; false also when encryption or the write fails.
    public static boolean saveTokens(android.content.Context context, String accessToken, String refreshToken) {
        if (accessToken == null || accessToken.trim().isEmpty() || refreshToken == null || refreshToken.trim().isEmpty()) {
            return false;
        }
        return ProfileStore.write(context, "access_token", accessToken.trim())
                && ProfileStore.write(context, "refresh_token", refreshToken.trim());
    }

    public static void clearTokens(android.content.Context context) {
        ProfileStore.write(context, "access_token", null);
        ProfileStore.write(context, "refresh_token", null);
    }
    // Modifier.clip.
    public static UiModifier clip(ModifierChain modifier, Shape shape) {
        return Modifiers.clip(modifier, shape);
    }
}
