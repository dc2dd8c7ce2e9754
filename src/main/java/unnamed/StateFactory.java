package unnamed;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

public final class StateFactory {
    // App state checks: cheap reads of stored state and Android settings.
    // Set up for auto reply: logged in, account data loaded and no business-profile field missing.
    public static boolean isReady(Context context) {
        SharedPreferences prefs = UiUtils.prefs(context);
        return !TokenStore.getAccessToken(context).isEmpty()
                && !prefs.getString(AccessState.KEY_ACCOUNT_STATUS, "").trim().isEmpty()
                && prefs.getString(AccessState.KEY_MISSING_FIELDS, "").trim().isEmpty();
    }

    // Listener access for our WaNotificationReplyService in Settings.Secure.
    public static boolean isListenerEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (enabled == null || enabled.isEmpty()) return false;
        ComponentName own = new ComponentName(context, cc.priteto.autoreply.WaNotificationReplyService.class);
        for (String entry : enabled.split(":")) {
            if (own.equals(ComponentName.unflattenFromString(entry))) return true;
        }
        return false;
    }

    public static Boolean isNotificationListenerEnabled(Context context) {
        return isListenerEnabled(context);
    }

    // The app may post notifications: permission granted and not blocked in the system settings.
    public static Boolean checkNotificationAccess(Context context) {
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                && manager != null && manager.areNotificationsEnabled();
    }

    // Null becomes "", other text is trimmed (case is kept).
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
    // Compose runtime: mutableStateOf and the ComposeUiNode updaters.
    public static MutableState mutableStateOf(Object value) {
        return new MutableStateImpl(value, SharedKeys.STRUCTURAL_POLICY);
    }

    public static void set(Object setter, NodeComposer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void apply(Object setter, NodeComposer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void applySetter(Object setter, NodeComposer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    // Called after the key hash is set; the stand-in has no node reuse pool to check.
    public static void endUpdate(NodeComposer composer) {
    }

    public static void commitKeyHash(NodeComposer composer) {
    }

    public static InteractionTracker newInteractionSource() {
        return new InteractionTracker();
    }
}
