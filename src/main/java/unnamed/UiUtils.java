package unnamed;

public final class UiUtils {
    // Auto-reply status, notifications and sounds.
    // Keys in "auto_reply_robot": listener_active, auto_reply_running, notification_listener_issue,
    // reply_count, reply_count_<appId>, last_reply_app, last_reply_time, last_reply_time_<appId>.
    public static final String CHANNEL_STATUS = "auto_reply_status";
    public static final String CHANNEL_ALERTS = "auto_reply_alerts";
    public static final String CHANNEL_EXPIRY = "account_expiry";

    public static android.content.SharedPreferences prefs(android.content.Context context) {
        return context.getApplicationContext().getSharedPreferences("auto_reply_robot", 0);
    }

    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return prefs(context);
    }

    public static void setListenerActive(android.content.Context context, boolean active) {
        prefs(context).edit().putBoolean("listener_active", active).apply();
    }

    // A blank issue clears it.
    public static void setListenerIssue(android.content.Context context, String issue) {
        if (issue == null || issue.trim().isEmpty()) {
            prefs(context).edit().remove("notification_listener_issue").apply();
        } else {
            prefs(context).edit().putString("notification_listener_issue", issue).apply();
        }
    }

    public static void setRunning(android.content.Context context, boolean running) {
        prefs(context).edit().putBoolean("auto_reply_running", running).apply();
    }

    // The listener service is bound in this process and answers.
    public static Boolean isListenerConnected(android.content.Context context) {
        return cc.priteto.autoreply.WaNotificationReplyService.isConnected();
    }

    public static synchronized void onReplySent(android.content.Context context, String appId, String label) {
        android.content.SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        prefs.edit()
                .putInt("reply_count", prefs.getInt("reply_count", 0) + 1)
                .putInt("reply_count_" + appId, prefs.getInt("reply_count_" + appId, 0) + 1)
                .putString("last_reply_app", label)
                .putLong("last_reply_time", now)
                .putLong("last_reply_time_" + appId, now)
                .apply();
    }

    public static void createChannels(android.app.NotificationManager manager) {
        manager.createNotificationChannel(new android.app.NotificationChannel(CHANNEL_STATUS, "运行状态",
                android.app.NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new android.app.NotificationChannel(CHANNEL_ALERTS, "照片和来客提醒",
                android.app.NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new android.app.NotificationChannel(CHANNEL_EXPIRY, "账号到期提醒",
                android.app.NotificationManager.IMPORTANCE_DEFAULT));
    }

    // The keep-alive service's notification (id 1), with the reply count so far.
    public static android.app.Notification buildStatusNotification(android.content.Context context) {
        android.app.NotificationManager manager = (android.app.NotificationManager)
                context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (manager != null) createChannels(manager);
        int count = prefs(context).getInt("reply_count", 0);
        return new android.app.Notification.Builder(context, CHANNEL_STATUS)
                .setSmallIcon(cc.priteto.autoreply.R.drawable.ic_stat_send)
                .setColor(0xFF46F54C)
                .setContentTitle("AutoReply")
                .setContentText(count > 0 ? "自动回复运行中 · 已回复 " + count + " 条" : "自动回复运行中")
                .setContentIntent(openAppIntent(context, 1))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .build();
    }

    public static android.app.PendingIntent openAppIntent(android.content.Context context, int requestCode) {
        android.content.Intent intent = new android.content.Intent(context, cc.priteto.autoreply.ComposeMainActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return android.app.PendingIntent.getActivity(context, requestCode, intent,
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Photo or visitor alert (id 3 or 4) on the alerts channel.
    public static void postAlert(android.content.Context context, int id, String title, String text) {
        android.app.NotificationManager manager = (android.app.NotificationManager)
                context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        createChannels(manager);
        manager.notify(id, new android.app.Notification.Builder(context, CHANNEL_ALERTS)
                .setSmallIcon(cc.priteto.autoreply.R.drawable.ic_stat_send)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(openAppIntent(context, id))
                .setAutoCancel(true)
                .build());
    }

    public static void playResource(android.content.Context context, int rawId) {
        playResource(context, rawId, 1);
    }

    // Plays the raw sample the given number of times, one after another.
    public static void playResource(android.content.Context context, int rawId, int times) {
        try {
            android.media.MediaPlayer player = android.media.MediaPlayer.create(context.getApplicationContext(), rawId);
            if (player == null) return;
            int[] left = {times - 1};
            player.setOnCompletionListener(mp -> {
                if (left[0]-- > 0) {
                    mp.seekTo(0);
                    mp.start();
                } else {
                    mp.release();
                }
            });
            player.start();
        } catch (RuntimeException ignored) {
            // No audio output: the alert notification still shows.
        }
    }

    public static long getExpiryTime(android.content.Context context) {
        return prefs(context).getLong(AccessState.KEY_EXPIRY, 0L);
    }
    // Kotlin list and bundle helpers.
    public static java.util.List listOf(Object[] items) {
        return Lists.of(items);
    }

    public static java.util.List listOfOne(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static java.util.List singletonListOf(Object item) {
        return java.util.Collections.singletonList(item);
    }

    // androidx.core bundleOf(pairs): each pair's first is the key, its second the value put by its type.
    public static android.os.Bundle toBundle(LanguageOption[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (LanguageOption pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) bundle.putString(key, null);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
            else if (value instanceof android.os.Bundle) bundle.putBundle(key, (android.os.Bundle) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof java.io.Serializable) bundle.putSerializable(key, (java.io.Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }
    // Account getters and small layout pieces of the home and user-center pages.
    // Cached account data as AccountState.update stores it in "auto_reply_robot".
    public static String getAccountType(android.content.Context context) {
        return prefs(context).getString("account_type", "");
    }

    // The account status; "disabled" makes the business settings read-only.
    public static String getStorePrefs(android.content.Context context) {
        return prefs(context).getString("account_status", "");
    }

    public static String getConnectionState(android.content.Context context) {
        return prefs(context).getString("connection_state", "");
    }

    public static boolean isServerReachable(android.content.Context context) {
        return prefs(context).getBoolean("server_reachable", false);
    }

    public static String getMissingProfileFields(android.content.Context context) {
        return prefs(context).getString("missing_profile_fields", "");
    }

    // One line of body text; secondary lines take the muted description colour.
    public static void textLine(String text, boolean secondary, UiComposer composer) {
        Labels.text(text, null, secondary ? ThemeColors.secondaryText(composer) : 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, secondary ? 262138 : 262142);
    }

    public static void titleLine(String text, UiModifier modifier, UiComposer composer) {
        Labels.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(TypographyLocals.typography)).titleStyle, composer, 0, 0, modifier == null ? 131070 : 131068);
    }

    // Opens a full-width row (items centred vertically); the caller closes it with composer.end(true).
    public static void beginRow(UiComposer composer) {
        Layouts.row(composer, SizeModifiers.fillWidth, 8.0F, UiAlignment.CENTER_VERTICAL);
    }
    // Text and background: Compose's BasicText and Modifier.background.
    // BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): a leaf node the ViewRenderer shows as a TextView.
    public static void render(String text, UiModifier modifier, Style style, int overflow, boolean softWrap, int maxLines,
            int minLines, NodeComposer composer, int changed, int defaults) {
        UiModifier.Text element = new UiModifier.Text();
        element.text = text;
        element.style = style;
        element.maxLines = maxLines;
        Layouts.leaf(composer, UiModifier.of(modifier).then(element));
    }

    public static UiModifier background(ModifierChain modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }
}
