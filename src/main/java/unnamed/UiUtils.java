/*
 * Keeps the auto-reply runtime status in the "auto_reply_robot" shared preferences. It also
 * creates the app's three notification channels, builds and posts its notifications, plays alert
 * sounds, and provides small list, bundle and text-layout helpers. Status setters write with
 * apply(), so the disk write happens in the background while readers in this process see the new
 * value at once. Every notification first calls createChannels and opens ComposeMainActivity
 * through openAppIntent. playResource hands MediaPlayer a TextFormatterLambda as its completion
 * listener; that listener replays the sample while its remaining count lasts and then releases the
 * player.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class UiUtils {
    // Auto-reply status, notifications and sounds.
    // Keys in "auto_reply_robot": listener_active, auto_reply_running, notification_listener_issue,
    // reply_count, reply_count_<appId>, last_reply_app, last_reply_time, last_reply_time_<appId>.
    public static final String CHANNEL_STATUS = "auto_reply_status";
    /**
     * Channel ids are what the system keys the user's per-channel settings on, so renaming one
     * makes a new channel with fresh settings.
     */
    public static final String CHANNEL_ALERTS = "auto_reply_alerts";
    public static final String CHANNEL_EXPIRY = "account_expiry";

    /**
     * Going through the application context means the returned preferences never hold on to an
     * activity; mode 0 is MODE_PRIVATE.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("auto_reply_robot", 0);
    }

    /**
     * The same preferences file as prefs, under a second name for callers that use it.
     */
    public static SharedPreferences getPreferences(Context context) {
        return prefs(context);
    }

    public static void setListenerActive(Context context, boolean active) {
        prefs(context).edit().putBoolean("listener_active", active).apply();
    }

    // A blank issue clears it.
    public static void setListenerIssue(Context context, String issue) {
        // Null, empty and whitespace-only issues all remove the key, so readers fall back to their
        // default, such as "" when they pass that default.
        if (issue == null || issue.trim().isEmpty()) {
            prefs(context).edit().remove("notification_listener_issue").apply();
        } else {
            prefs(context).edit().putString("notification_listener_issue", issue).apply();
        }
    }

    public static void setRunning(Context context, boolean running) {
        prefs(context).edit().putBoolean("auto_reply_running", running).apply();
    }

    // The listener service is bound in this process and answers.
    public static Boolean isListenerConnected(Context context) {
        // The context is not used; the boxed answer comes straight from the service's static
        // state.
        return cc.priteto.autoreply.WaNotificationReplyService.isConnected();
    }

    /**
     * Synchronized because each count is read and then written back; two unsynchronized callers
     * could read the same value and lose one increment. For example, with reply_count 4 and a
     * per-app count of 1, a reply makes them 5 and 2.
     */
    public static synchronized void onReplySent(Context context, String appId, String label) {
        SharedPreferences prefs = prefs(context);
        // One timestamp serves both the overall and the per-app last-reply time, so the two match
        // for the same reply.
        long now = System.currentTimeMillis();
        prefs.edit()
                .putInt("reply_count", prefs.getInt("reply_count", 0) + 1)
                .putInt("reply_count_" + appId, prefs.getInt("reply_count_" + appId, 0) + 1)
                .putString("last_reply_app", label)
                .putLong("last_reply_time", now)
                .putLong("last_reply_time_" + appId, now)
                .apply();
    }

    /**
     * Low importance keeps the ongoing status entry silent, and high importance lets photo and
     * visitor alerts pop up. Once a channel exists, the platform keeps its importance, so later
     * calls here do not change it.
     */
    public static void createChannels(NotificationManager manager) {
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_STATUS, "运行状态",
                NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ALERTS, "照片和来客提醒",
                NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_EXPIRY, "账号到期提醒",
                NotificationManager.IMPORTANCE_DEFAULT));
    }

    // The keep-alive service's notification (id 1), with the reply count so far.
    public static Notification buildStatusNotification(Context context) {
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null manager only skips channel creation; the notification is still built and returned
        // to the caller.
        if (manager != null) createChannels(manager);
        // A count of 0 gives the plain running text; a count of 3 adds the number of replies sent.
        int count = prefs(context).getInt("reply_count", 0);
        // Ongoing keeps the user from swiping the entry away, and only-alert-once stops each
        // rebuild with a new count from alerting again.
        return new Notification.Builder(context, CHANNEL_STATUS)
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

    /**
     * Pending intents that differ only in requestCode are kept apart, so the status entry (1) and
     * each alert id get their own. CLEAR_TOP brings an existing activity forward instead of
     * stacking a new one.
     */
    public static PendingIntent openAppIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, cc.priteto.autoreply.ComposeMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT refreshes an existing pending intent with the same request code.
        // Since Android 12 the mutability flag is required, and this one is immutable.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Photo or visitor alert (id 3 or 4) on the alerts channel.
    public static void postAlert(Context context, int id, String title, String text) {
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no notification manager, nothing is posted and no exception is raised.
        if (manager == null) return;
        createChannels(manager);
        // Posting with the same id replaces the previous alert of that kind. Auto-cancel removes
        // it once the user taps it.
        manager.notify(id, new Notification.Builder(context, CHANNEL_ALERTS)
                .setSmallIcon(cc.priteto.autoreply.R.drawable.ic_stat_send)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(openAppIntent(context, id))
                .setAutoCancel(true)
                .build());
    }

    public static void playResource(Context context, int rawId) {
        playResource(context, rawId, 1);
    }

    // Plays the raw sample the given number of times, one after another.
    public static void playResource(Context context, int rawId, int times) {
        try {
            // create returns an already prepared player, or null when the resource cannot be
            // prepared, so start can follow directly.
            MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), rawId);
            if (player == null) return;
            TextFormatterLambda repeat = new TextFormatterLambda(2);
            // With times 3, remaining starts at 2. The listener replays at 2 and at 1, and at 0 it
            // releases the player, giving three plays in total. A times of 0 or less still plays
            // once and then releases.
            repeat.remaining = times - 1;
            player.setOnCompletionListener(repeat);
            player.start();
        } catch (RuntimeException ignored) {
            // No audio output: the alert notification still shows.
        }
    }

    public static long getExpiryTime(Context context) {
        // Returns 0 when no expiry has been stored.
        return prefs(context).getLong(AccessState.KEY_EXPIRY, 0L);
    }
    // Kotlin list and bundle helpers.
    public static List listOf(Object[] items) {
        return Lists.of(items);
    }

    public static List listOfOne(Object item) {
        // Collections.singletonList is immutable, so callers cannot add to it.
        return Collections.singletonList(item);
    }

    public static List singletonListOf(Object item) {
        // Identical to listOfOne; both names are kept for callers that use either one.
        return Collections.singletonList(item);
    }

    // androidx.core bundleOf(pairs): each pair's first is the key, its second the value put by its type.
    public static Bundle toBundle(LanguageOption[] pairs) {
        // The pair count only sizes the bundle up front.
        Bundle bundle = new Bundle(pairs.length);
        for (LanguageOption pair : pairs) {
            // A first element that is not a String fails here with ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null string, so the key is still present. Order matters
            // in this chain: a String is both a CharSequence and Serializable, and a Bundle is
            // Parcelable, so the narrower checks must come first. Any unmatched type throws and
            // stops the build.
            if (value == null) bundle.putString(key, null);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
            else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
            else if (value instanceof Serializable) bundle.putSerializable(key, (Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }
    // Account getters and small layout pieces of the home and user-center pages.
    // Cached account data as AccountState.update stores it in "auto_reply_robot".
    public static String getAccountType(Context context) {
        // Returns "" until an account update has stored a type.
        return prefs(context).getString("account_type", "");
    }

    // The account status; "disabled" makes the business settings read-only.
    public static String getStorePrefs(Context context) {
        // Despite its name, this returns the account status string, or "" when none is stored.
        return prefs(context).getString("account_status", "");
    }

    public static String getConnectionState(Context context) {
        return prefs(context).getString("connection_state", "");
    }

    public static boolean isServerReachable(Context context) {
        // Defaults to false, so an unknown state reads as unreachable.
        return prefs(context).getBoolean("server_reachable", false);
    }

    public static String getMissingProfileFields(Context context) {
        return prefs(context).getString("missing_profile_fields", "");
    }

    // One line of body text; secondary lines take the muted description colour.
    public static void textLine(String text, boolean secondary, UiComposer composer) {
        Labels.text(text, null, secondary ? ThemeColors.secondaryText(composer) : 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, secondary ? 262138 : 262142);
    }

    public static void titleLine(String text, UiModifier modifier, UiComposer composer) {
        // The title style is read from the composition's typography local.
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
        // The text element is chained after the caller's modifiers. Only the text, style and
        // maxLines reach the node.
        Layouts.leaf(composer, UiModifier.of(modifier).then(element));
    }

    public static UiModifier background(ModifierChain modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }
}
