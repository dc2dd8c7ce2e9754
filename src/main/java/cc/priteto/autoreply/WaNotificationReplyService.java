/*
 * Listens to posted notifications from a fixed set of messaging packages and answers through each
 * notification's inline reply action. onNotificationPosted filters out disabled apps, group
 * summaries, ongoing and service notifications, the user's own messages, echoes of recent replies
 * and repeated postings. It then hands a ReplyTask to a bounded thread pool. A shared generation
 * counter, raised by cancelAll, makes isReplyAllowed reject every task scheduled earlier. The
 * static instance lets other components query or cancel the connected listener, and the shared
 * maps are guarded by the service's monitor.
 */
package cc.priteto.autoreply;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.PowerManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import unnamed.AccessState;
import unnamed.AppUtils;
import unnamed.NotificationMessage;
import unnamed.PendingReplyWake;
import unnamed.ReplyTask;
import unnamed.ReplyThreadFactory;
import unnamed.StateFactory;
import unnamed.UiUtils;
import unnamed.ValueHolder;

public class WaNotificationReplyService extends NotificationListenerService {

    /**
     * Set on connect and cleared only by the same instance on disconnect or destroy, so an older
     * instance never wipes out a newer connection.
     */
    public static volatile WaNotificationReplyService instance;

    public static final Pattern diacriticPattern = Pattern.compile("\\p{M}+");
    public static final Pattern whitespacePattern = Pattern.compile("\\s+");

    public static final AtomicInteger counter = new AtomicInteger();

    /**
     * Two core threads, four at most and a 32-slot queue: once two tasks run, up to 32 wait, then
     * up to two more threads start, and any further task is rejected rather than run on the
     * caller.
     */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                    2,
                    4,
                    30L,
                    TimeUnit.SECONDS,
                    new ArrayBlockingQueue<>(32),
                    new ReplyThreadFactory(),
                    new ThreadPoolExecutor.AbortPolicy()
            );
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The AtomicLong inside holds the current generation; each task carries the value read when it
     * was scheduled.
     */
    public final ValueHolder generation;
    /**
     * Maps normalized message keys to the time each was last seen, pruned after ten minutes.
     */
    public final HashMap recentMessageKeys = new HashMap<>();
    /**
     * Maps normalized reply texts sent by sendReply to their send times, kept for three minutes.
     */
    public final HashMap recentSenders = new HashMap<>();
    public final HashMap recentCache = new HashMap<>();
    /**
     * Holds PendingReplyWake entries by key; cancelAll releases and clears them all, and
     * removePending handles one at a time.
     */
    public final HashMap pendingWakeups = new HashMap<>();

    public WaNotificationReplyService() {
        ValueHolder holder = new ValueHolder(24, false);
        holder.value = new AtomicLong();
        generation = holder;
    }

    public static void cancelActive() {
        WaNotificationReplyService service = instance;
        if (service != null) service.cancelAll();
    }

    /**
     * Probes the binding with an empty key array; a null result or any RuntimeException counts as
     * not connected.
     */
    public static boolean isConnected() {
        WaNotificationReplyService service = instance;
        if (service == null) return false;
        try {
            return service.getActiveNotifications(new String[0]) != null;
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    public final boolean isReplyAllowed(String appId, long gen) {
        // The generation is checked first: a task scheduled at 5 fails once cancelAll has raised
        // it to 6, as does a task held by a replaced instance.
        return ((AtomicLong) generation.value).get() == gen
                && instance == this
                && AccessState.isAllowed(this)
                && getApplicationContext()
                .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                .getBoolean("master_enabled", false)
                && getApplicationContext()
                .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                .getBoolean("service_can_start", false)
                && AppUtils.isAppEnabled(this, appId)
                && StateFactory.isReady(this);
    }

    /**
     * Example: "  Café\tOK " decomposes é into e plus an accent mark, drops the mark, lowercases
     * and collapses whitespace to "cafe ok". Null gives an empty string.
     */
    public static String normalize(String text) {
        if (text == null) return "";
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKD);
        normalized = diacriticPattern.matcher(normalized).replaceAll("");
        normalized = normalized.toLowerCase(Locale.ROOT);
        return whitespacePattern.matcher(normalized).replaceAll(" ").trim();
    }

    /**
     * Unknown ids, including the empty id for unsupported packages, get a generic label.
     */
    public static String getAppLabel(String id) {
        if ("messages".equals(id)) return "RCS Messages";
        if ("whatsapp".equals(id)) return "WhatsApp";
        if ("whatsapp_business".equals(id)) return "WhatsApp Business";
        if ("messenger".equals(id)) return "FB Messenger";
        if ("instagram".equals(id)) return "Instagram";
        if ("telegram".equals(id)) return "Telegram";
        return "消息";
    }


    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        // Clears any recorded listener issue, then marks the listener active only when the same
        // gates used elsewhere all pass.
        getApplicationContext()
                .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                .edit()
                .remove("notification_listener_issue")
                .apply();
        UiUtils.setListenerActive(
                this,
                AccessState.isAllowed(this)
                        && getApplicationContext()
                        .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                        .getBoolean("master_enabled", false)
                        && getApplicationContext()
                        .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                        .getBoolean("service_can_start", false)
                        && StateFactory.isReady(this)
        );
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        // Cancelling runs before the instance is cleared, and only this instance is cleared, so a
        // replacement stays registered.
        cancelAll();
        if (instance == this) instance = null;
        UiUtils.setListenerIssue(
                this,
                StateFactory.isListenerEnabled(this)
                        ? "unresponsive"
                        : "not_enabled"
        );
        UiUtils.setRunning(this, false);
        UiUtils.setListenerActive(this, false);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        // If any gate fails, pending and queued work is cancelled and the listener is marked
        // inactive, so disabling stops replies already scheduled.
        if (!AccessState.isAllowed(this)
                || !getApplicationContext()
                .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                .getBoolean("master_enabled", false)
                || !getApplicationContext()
                .getSharedPreferences("auto_reply_robot", MODE_PRIVATE)
                .getBoolean("service_can_start", false)
                || !StateFactory.isReady(this)) {
            cancelAll();
            UiUtils.setListenerActive(this, false);
            return;
        }
        String appId = getAppIdByPackage(sbn.getPackageName());
        // Unsupported packages map to an empty id.
        if (appId.isEmpty() || !AppUtils.isAppEnabled(this, appId)) return;

        Notification notification = sbn.getNotification();
        if (notification == null) return;
        // Group summaries and ongoing notifications are never answered.
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                || (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) return;

        NotificationMessage message = getNotificationMessage(sbn, notification);
        if (message.text.trim().isEmpty()) return;

        // skip messages sent by the user
        String senderNormalized = normalize(message.sender);
        if (senderNormalized.equals("你") || senderNormalized.equals("you") || senderNormalized.equals("me")
                || senderNormalized.equals("yo") || senderNormalized.equals("tu") || senderNormalized.equals("eu")
                || senderNormalized.equals("moi")) return;

        // Three minutes, which is 180000 ms.
        final long HISTORY_TTL = 3 * 60 * 1000L;

        synchronized (this) {
            long now = System.currentTimeMillis();
            String textNormalized = normalize(message.text);

            // Read before pruning, but the age test below still rejects a stale entry. Example:
            // after replying "Thanks" at t, an incoming "thanks" at t plus 60 s is dropped as the
            // echo of that reply, while at t plus 200 s it passes.
            Long textTime = (Long) recentSenders.get(textNormalized);

            // clean expired entries
            pruneOlder(recentSenders, now, HISTORY_TTL);

            if (textTime != null && now - textTime < HISTORY_TTL) {
                return; // matches a reply sent recently
            }
        }

        if ("service".equals(notification.category)) return;

        String textLower = normalize(message.text);
        // Background-running status texts are skipped even if they carry a reply action.
        if (textLower.contains("应用正在后台运行")
                || textLower.contains("running in the background")
                || textLower.contains("running in background")) return;

        Notification.Action replyAction = findReplyAction(notification);
        if (replyAction == null) return;

        String messageKey = sbn.getKey();
        // Combines the package, notification key, sender, text and message time, then normalizes
        // them, so reposting the same last message yields the same key.
        String replyContextKey = "msg|"
                + message.packageName
                + "|" +
                messageKey + "|"
                + message.sender + "|"
                + message.text + "|"
                + message.time;
        String duplicateKey = normalize(replyContextKey);

        boolean duplicateNotification;
        synchronized (this) {
            long now = System.currentTimeMillis();
            // put returns the previous time and records the new one in one step under the lock; a
            // repeat within 600000 ms (ten minutes) is dropped, and each repeat also refreshes the
            // timestamp.
            Long lastReplyTime = (Long) recentMessageKeys.put(duplicateKey, now);
            pruneOlder(
                    recentMessageKeys,
                    now,
                    600000L
            );
            duplicateNotification = lastReplyTime != null && now - lastReplyTime <= 600000L;
        }

        if (duplicateNotification) return;

        // Read before queueing, so a cancelAll between here and the task's run invalidates the
        // task.
        long scheduledGeneration = ((AtomicLong) generation.value).get();
        try {
            ReplyTask task = new ReplyTask();
            task.service = this;
            task.message = message;
            task.appId = appId;
            // The task gets the normalized duplicate key, not the raw notification key.
            task.messageKey = duplicateKey;
            task.action = replyAction;
            task.generation = scheduledGeneration;
            executor.execute(task);
        } catch (RejectedExecutionException ignored) {
            synchronized (this) {
                // Forgetting the key lets the same message be tried again when it is posted again.
                recentMessageKeys.remove(duplicateKey);
            }
        }

    }

    private Notification.Action findReplyAction(Notification notification) {
        // Returns the first action that has at least one remote input and a pending intent; null
        // entries are skipped.
        Notification.Action[] actions = notification.actions;

        if (actions == null) return null;

        for (Notification.Action action : actions) {
            if (action == null) continue;

            if (action.getRemoteInputs() == null
                    || action.getRemoteInputs().length == 0)
                continue;
            if (action.actionIntent == null) continue;

            return action;
        }

        return null;
    }
    private NotificationMessage getNotificationMessage(
            StatusBarNotification statusBarNotification,
            Notification n
    ) {
        // Without extras, the sender and text are empty and the caller drops the message.
        Bundle bundle = n.extras;
        if (bundle == null) {
            return new NotificationMessage(
                    statusBarNotification.getPackageName(),
                    "",
                    "",
                    statusBarNotification.getPostTime()
            );
        }

        Parcelable[] messages = bundle.getParcelableArray(
                Notification.EXTRA_MESSAGES,
                Bundle.class
        );

        CharSequence title = bundle.getCharSequence(Notification.EXTRA_TITLE);
        if (messages != null && messages.length > 0) {
            // Only the newest entry of a messaging-style list is used; a missing sender falls back
            // to the title, and a missing time to the post time.
            Bundle lastMessage = (Bundle) messages[messages.length - 1];
            if (lastMessage != null) {
                CharSequence messageText = lastMessage.getCharSequence("text");
                CharSequence messageSender = lastMessage.getCharSequence("sender");
                long messageTime = lastMessage.getLong(
                        "time",
                        statusBarNotification.getPostTime()
                );

                // Empty text falls through to the plain text fields below.
                if (messageText != null && messageText.length() > 0) {
                    return new NotificationMessage(
                            statusBarNotification.getPackageName(),
                            messageSender == null
                                    ? (title == null ? "" : title.toString())
                                    : messageSender.toString(),
                            messageText.toString(),
                            messageTime
                    );
                }
            }
        }

        CharSequence bigText = bundle.getCharSequence(Notification.EXTRA_BIG_TEXT);
        CharSequence text = bundle.getCharSequence(Notification.EXTRA_TEXT);
        // Big text wins over plain text, which wins over an empty string.
        String body = bigText != null
                ? bigText.toString()
                : text == null
                ? ""
                : text.toString();

        return new NotificationMessage(
                statusBarNotification.getPackageName(),
                title == null ? "" : title.toString(),
                body,
                statusBarNotification.getPostTime()
        );
    }

    public final void sendReply(Notification.Action action, String replyText, String appId) {
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            RemoteInput[] remoteInputs = action.getRemoteInputs();

            // The same reply text fills every remote input's result key.
            for (RemoteInput remoteInput : remoteInputs) {
                bundle.putCharSequence(remoteInput.getResultKey(), replyText);
            }

            RemoteInput.addResultsToIntent(remoteInputs, intent, bundle);

            // On success the normalized reply is recorded so that its echo in the chat's next
            // notification is ignored; a cancelled intent skips both the record and onReplySent.
            action.actionIntent.send(this, 0, intent);

            synchronized (this) {
                recentSenders.put(normalize(replyText), System.currentTimeMillis());
            }

            UiUtils.onReplySent(this, appId, getAppLabel(appId));
        } catch (PendingIntent.CanceledException ignored) {
        }

    }

    public static void pruneOlder(
            HashMap<?, Long> items,
            long now,
            long timeRetentionMillis
    ) {
        // Example: with now at 1000000 and retention at 600000, an entry from 300000 is removed,
        // while one from 400000, exactly at the limit, is kept.
        items.entrySet().removeIf(entry ->
                now - entry.getValue() > timeRetentionMillis
        );
    }


    /**
     * Several client packages map to the same id; any other package returns the empty id.
     */
    private static String getAppIdByPackage(String packageName) {
        if ("com.google.android.apps.messaging".equals(packageName)) return "messages";
        if ("com.whatsapp".equals(packageName)) return "whatsapp";
        if ("com.whatsapp.w4b".equals(packageName)) return "whatsapp_business";
        if ("com.facebook.orca".equals(packageName)) return "messenger";
        if ("com.instagram.android".equals(packageName)) return "instagram";
        if ("org.telegram.messenger".equals(packageName)
                || "org.telegram.messenger.web".equals(packageName)
                || "org.telegram.messenger.beta".equals(packageName)
                || "org.thunderdog.challegram".equals(packageName)) {
            return "telegram";
        }
        return "";
    }

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts running workers and drops queued ones before the shared state is
        // reset.
        executor.shutdownNow();
        cancelAll();
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public final synchronized void cancelAll() {
        ((AtomicLong) generation.value).incrementAndGet();
        // Only queued tasks are removed here; tasks already running are not interrupted.
        executor.getQueue().clear();
        Iterator<?> iterator = pendingWakeups.values().iterator();
        while (iterator.hasNext()) {
            PendingReplyWake pendingWakeup = (PendingReplyWake) iterator.next();
            if (pendingWakeup.callback != null)
                handler.removeCallbacks(pendingWakeup.callback);
            PowerManager.WakeLock wakeLock = pendingWakeup.wakeLock;
            // Checking isHeld avoids releasing a lock that is no longer held.
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        }
        pendingWakeups.clear();
    }

    public final synchronized void removePending(String pendingKey, PendingReplyWake pendingWakeup) {
        // The map entry is removed only if it is still this object, so a newer wakeup stored under
        // the same key survives; the given lock is released either way.
        if (pendingWakeups.get(pendingKey) == pendingWakeup) {
            pendingWakeups.remove(pendingKey);
        }
        PowerManager.WakeLock wakeLock = pendingWakeup.wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

}
