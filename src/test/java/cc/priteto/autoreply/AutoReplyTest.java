/*
 * Robolectric tests for WaNotificationReplyService and AutoReplyForegroundService, run against a
 * signed-in account on the backend that Backend.start() returns. licensedDevice runs before each
 * test. It seeds the preferences of a licensed, fully set-up device with zero reply delay, and
 * registers a receiver that records each reply text in sent. message builds a MessagingStyle
 * notification whose reply action targets that receiver, so every reply the service sends shows up
 * as a string in sent. The tests count executor tasks to show which notifications were accepted,
 * and drive the main looper to run delays and timed checks.
 */
package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import autoreply.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.UiUtils;

/** Replies to messenger notifications behind the gate, listener status, keep-alive service. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {
    /**
     * Only the test's own receiver listens for this action, so sent collects nothing but the
     * service's replies.
     */
    private static final String REPLY_ACTION = "test.REPLY";
    private Application app;
    private SharedPreferences prefs;
    private final List<String> sent = new ArrayList<>();
    /**
     * Each message gets a fresh id, which becomes its notification id, post time and
     * pending-intent request code. This keeps FLAG_UPDATE_CURRENT from merging reply intents and
     * keeps the duplicate check from seeing repeats the test did not intend.
     */
    private int nextId;

    @Before
    public void licensedDevice() {
        app = RuntimeEnvironment.getApplication();
        StandInServer server = Backend.start();
        // The nanoTime suffix gives each test its own account, so server state does not carry over
        // between tests.
        String email = "shop" + System.nanoTime() + "@example.com";
        Backend.signedIn(app, email);
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("address", "Calle Mayor 5, Madrid");
        // The profile address is the text the location reply is checked for below.
        server.account(email).profile = profile;
        prefs = UiUtils.prefs(app);
        // What a licensed, set-up device has stored (the stand-in itself never grants it).
        prefs.edit().putString("account_status", "active")
                .putLong("account_expiry", System.currentTimeMillis() + 30 * 86400000L)
                .putString("missing_profile_fields", "").putString("connection_state", "online")
                .putBoolean("master_enabled", true).putBoolean("service_can_start", true)
                .putInt("min_delay_seconds", 0).putInt("max_delay_seconds", 0).commit();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // "reply" is the result key that the message's RemoteInput declares.
                sent.add(RemoteInput.getResultsFromIntent(intent).getCharSequence("reply").toString());
            }
        }, new IntentFilter(REPLY_ACTION), Context.RECEIVER_EXPORTED);
    }

    @After
    public void unbindListener() {
        // The instance is static and would otherwise survive into later tests.
        WaNotificationReplyService.instance = null;   // static: later tests must not see this one
    }

    private WaNotificationReplyService connectedListener() {
        WaNotificationReplyService service = Robolectric.setupService(WaNotificationReplyService.class);
        // The test calls onListenerConnected itself, as the system would after binding the
        // listener.
        service.onListenerConnected();
        return service;
    }

    private StatusBarNotification message(String pkg, String sender, String text, boolean withReply) {
        int id = ++nextId;
        Notification.MessagingStyle style = new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
                .addMessage(text, 1000L * id, new Person.Builder().setName(sender).build());
        Notification.Builder builder = new Notification.Builder(app, "chats").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(sender).setContentText(text).setStyle(style);
        if (withReply) {
            // FLAG_MUTABLE is needed so the RemoteInput result can be filled into the intent when
            // the reply is sent.
            PendingIntent intent = PendingIntent.getBroadcast(app, id, new Intent(REPLY_ACTION),
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new Notification.Action.Builder(null, "Reply", intent)
                    .addRemoteInput(new RemoteInput.Builder("reply").setLabel("Reply").build()).build());
        }
        return new StatusBarNotification(pkg, pkg, id, null, 10001, 0, builder.build(), Process.myUserHandle(), null, 1000L * id);
    }

    @Test
    public void repliesThroughRemoteInputAndSkipsWhatMustNotBeAnswered() {
        WaNotificationReplyService service = connectedListener();
        service.onNotificationPosted(message("com.whatsapp", "Ana", "Where are you located?", true));
        Screen.waitUntil(() -> sent.size() == 1);
        assertTrue(sent.get(0), sent.get(0).contains("Calle Mayor 5, Madrid"));
        // One reply raises both the overall count and that app's per-app time, through
        // UiUtils.onReplySent.
        assertEquals(1, prefs.getInt("reply_count", 0));
        assertTrue(prefs.getLong("last_reply_time_whatsapp", 0) > 0);

        // A second message gets its own reply, and its photo request raises the photo alert.
        service.onNotificationPosted(message("com.whatsapp", "Luis", "Can you send a photo of the shop?", true));
        Screen.waitUntil(() -> sent.size() == 2);
        assertTrue(sent.get(1), sent.get(1).contains("photo"));
        // Id 3 is the photo alert id used with postAlert.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(3));

        // A baseline for executor tasks: of the six notifications that follow, only the first post
        // of again should be queued, adding exactly one task.
        long tasks = service.executor.getTaskCount();
        StatusBarNotification again = message("com.whatsapp", "Eva", "What are your prices?", true);
        service.onNotificationPosted(message("com.whatsapp", "You", "See you soon", true));      // own message
        service.onNotificationPosted(message("com.whatsapp", "Ana", sent.get(0), true));          // echo of our reply
        service.onNotificationPosted(message("org.telegram.messenger", "Ana", "Hello?", true));  // messenger off
        service.onNotificationPosted(message("com.whatsapp", "Ana", "Hello?", false));          // no reply action
        service.onNotificationPosted(again);
        service.onNotificationPosted(again);                                                    // duplicate
        assertEquals(tasks + 1, service.executor.getTaskCount());
        Screen.waitUntil(() -> sent.size() == 3);

        // Turning master_enabled off closes the gate, so the next message is not queued and no
        // reply follows.
        prefs.edit().putBoolean("master_enabled", false).commit();                              // gate closed
        service.onNotificationPosted(message("com.whatsapp", "Ana", "Are you open today?", true));
        assertEquals(tasks + 1, service.executor.getTaskCount());
        Screen.idle();
        assertEquals(3, sent.size());
        // The default of true makes this assertion fail unless the service actually wrote false
        // after the gate closed.
        assertFalse(prefs.getBoolean("listener_active", true));
    }

    @Test
    public void closingTheGateDuringTheDelaySendsNothing() {
        // A fixed 5-second delay keeps the reply waiting in pendingWakeups long enough for the
        // account to change.
        prefs.edit().putInt("min_delay_seconds", 5).putInt("max_delay_seconds", 5).commit();
        WaNotificationReplyService service = connectedListener();
        service.onNotificationPosted(message("com.whatsapp", "Ana", "Where are you?", true));
        Screen.waitUntil(() -> service.pendingWakeups.size() == 1);
        prefs.edit().putString("account_status", "expired").commit();
        // Six seconds of main-looper time passes the 5-second wakeup. The expired account must
        // stop the send and still clear the pending entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, sent.size());
        assertTrue(service.pendingWakeups.isEmpty());
    }

    @Test
    public void connectAndDisconnectRecordTheListenerIssue() {
        WaNotificationReplyService service = connectedListener();
        assertTrue(prefs.getBoolean("listener_active", false));
        service.onListenerDisconnected();
        // Before the listener is listed in the secure setting, a disconnect records not_enabled.
        // Once it is listed, a reconnect clears the issue, and a later disconnect records
        // unresponsive instead.
        assertEquals("not_enabled", prefs.getString("notification_listener_issue", ""));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, WaNotificationReplyService.class).flattenToString());
        service.onListenerConnected();
        assertEquals("", prefs.getString("notification_listener_issue", ""));
        service.onListenerDisconnected();
        assertEquals("unresponsive", prefs.getString("notification_listener_issue", ""));
        assertFalse(prefs.getBoolean("auto_reply_running", true));
    }

    @Test
    public void keepAliveServiceRunsWhileTheGateIsOpen() {
        connectedListener();
        ServiceController<AutoReplyForegroundService> controller =
                Robolectric.buildService(AutoReplyForegroundService.class).create().startCommand(0, 1);
        AutoReplyForegroundService service = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The foreground notification is the status notification: id 1 on the status channel.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("auto_reply_status", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertTrue(prefs.getBoolean("auto_reply_running", false));
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Revoking service_can_start should lead the service to stop itself and clear
        // auto_reply_running within 31 seconds of main-looper time.
        prefs.edit().putBoolean("service_can_start", false).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(prefs.getBoolean("auto_reply_running", true));
    }
}
