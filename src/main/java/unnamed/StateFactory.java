package unnamed;

public final class StateFactory {
    // App state checks: cheap reads of stored state and Android settings.
    // Set up for auto reply: logged in, account data loaded and no business-profile field missing.
    public static boolean isReady(android.content.Context context) {
        android.content.SharedPreferences prefs = UiUtils.prefs(context);
        return !TokenStore.getAccessToken(context).isEmpty()
                && !prefs.getString(AccessState.KEY_ACCOUNT_STATUS, "").trim().isEmpty()
                && prefs.getString(AccessState.KEY_MISSING_FIELDS, "").trim().isEmpty();
    }

    // Listener access for our WaNotificationReplyService in Settings.Secure.
    public static boolean isListenerEnabled(android.content.Context context) {
        String enabled = android.provider.Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (enabled == null || enabled.isEmpty()) return false;
        android.content.ComponentName own = new android.content.ComponentName(context, cc.priteto.autoreply.WaNotificationReplyService.class);
        for (String entry : enabled.split(":")) {
            if (own.equals(android.content.ComponentName.unflattenFromString(entry))) return true;
        }
        return false;
    }

    public static Boolean isNotificationListenerEnabled(android.content.Context context) {
        return isListenerEnabled(context);
    }

    // The app may post notifications: permission granted and not blocked in the system settings.
    public static Boolean checkNotificationAccess(android.content.Context context) {
        android.app.NotificationManager manager = (android.app.NotificationManager)
                context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED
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
