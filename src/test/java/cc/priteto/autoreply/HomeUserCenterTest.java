package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import autoreply.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiResult;
import unnamed.ChatMode;
import unnamed.TakeoverRequests;
import unnamed.TakeoverResultTask;
import unnamed.UiUtils;

/** The home status card, takeover switch, messenger switches, account card and permissions page. */
@RunWith(RobolectricTestRunner.class)
public class HomeUserCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = UiUtils.prefs(app);

    // A signed-in account whose start-up account check has finished, showing mode.
    static ComposeMainActivity open(String email, ChatMode mode) {
        Backend.signedIn(RuntimeEnvironment.getApplication(), email);
        ComposeMainActivity activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        // addressState turning true marks the finished start-up account check, so the test's own
        // actions do not overlap it.
        Screen.waitUntil(() -> Boolean.TRUE.equals(activity.addressState.getValue()));
        activity.setChatMode(mode);
        Screen.idle();
        return activity;
    }

    @Test
    public void homeCardShowsListenerRunningStateAndIssue() {
        Backend.signedIn(app, "home@example.com");
        // As a licensed device with auto reply running has it stored.
        prefs.edit().putBoolean("master_enabled", true).putBoolean("auto_reply_running", true).commit();
        // A listener service that reports itself connected is what the card shows as 通知监听：已连接 next
        // to 自动回复运行中.
        WaNotificationReplyService listener = Robolectric.buildService(WaNotificationReplyService.class).create().get();
        listener.onListenerConnected();
        ActivityController<ComposeMainActivity> controller = Robolectric.buildActivity(ComposeMainActivity.class).setup();
        Screen screen = new Screen(controller.get());
        assertTrue(screen.describe(), screen.shows("自动回复运行中"));
        assertTrue(screen.shows("通知监听：已连接"));

        listener.onListenerDisconnected();
        // The pause and resume cycle lets the card redraw after the disconnect; it then shows auto
        // reply not running, the listener disconnected and the permission notice.
        controller.pause().resume();
        Screen.idle();
        assertTrue(screen.describe(), screen.shows("自动回复未运行"));
        assertTrue(screen.shows("通知监听：未连接"));
        assertTrue(screen.shows("通知监听权限未开启，请在权限页开启后再启动自动回复"));
    }

    @Test
    public void takeoverOnShowsTheLicenceRefusalAndStartsNothing() {
        ComponentName listener = new ComponentName(app, WaNotificationReplyService.class);
        // Listing the listener in enabled_notification_listeners gives notification access, so the
        // refusal below comes from the account licence rather than a missing permission.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        Screen screen = new Screen(open("takeover@example.com", ChatMode.HOME));
        screen.toggle("接管开关（开启后自动回复所选应用的消息）");
        Screen.waitUntil(() -> screen.shows("账号服务未开通或已到期，无法开启自动接管，请联系管理员续费"));
        assertFalse(prefs.getBoolean("master_enabled", false));
        assertFalse(screen.toggleNear("接管开关（开启后自动回复所选应用的消息）").isChecked());
        // No started service was recorded, so the refusal leaves the foreground service off.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void takeoverResultRules() {
        ComposeMainActivity activity = open("rules@example.com", ChatMode.HOME);
        Screen screen = new Screen(activity);
        // No messenger chosen: refused before any request.
        app.getSharedPreferences("channel_settings", 0).edit().putBoolean("whatsapp", false).commit();
        // The id is read before and after to prove that the empty-channel refusal never issued a
        // request.
        long before = TakeoverRequests.latestRequestId.get();
        screen.toggle("接管开关（开启后自动回复所选应用的消息）");
        assertTrue(screen.shows("请先选择至少一个接管应用"));
        assertEquals(before, TakeoverRequests.latestRequestId.get());

        // A result for an older request is dropped; the latest one stores the switch and starts the service.
        TakeoverRequests.latestRequestId.set(before + 2);
        // With the latest id at before + 2, the result for before + 1 is stale: master_enabled
        // stays false and no service starts.
        takeoverResult(activity, before + 1, true).run();
        assertFalse(prefs.getBoolean("master_enabled", false));
        assertNull(shadowOf(app).getNextStartedService());
        // The matching id with enabled true stores master_enabled and starts
        // AutoReplyForegroundService; the same id with enabled false then clears it and stops that
        // service.
        takeoverResult(activity, before + 2, true).run();
        assertTrue(prefs.getBoolean("master_enabled", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AutoReplyForegroundService.class.getName(), started.getComponent().getClassName());
        takeoverResult(activity, before + 2, false).run();
        assertFalse(prefs.getBoolean("master_enabled", false));
        assertEquals(AutoReplyForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * Every task carries the same answer (200, {"ok":true}); only requestId and enabled vary, so
     * the outcome depends on the id check and the requested state.
     */
    private static TakeoverResultTask takeoverResult(ComposeMainActivity activity, long requestId, boolean enabled) {
        TakeoverResultTask task = new TakeoverResultTask();
        task.activity = activity;
        task.requestId = requestId;
        task.email = "rules@example.com";
        task.enabled = enabled;
        task.result = new ApiResult(true, 200, Backend.json("ok", true), "", "", false);
        return task;
    }

    @Test
    public void eachMessengerSwitchFlipsItsChannelKey() {
        Screen screen = new Screen(open("channels@example.com", ChatMode.HOME));
        SharedPreferences channels = app.getSharedPreferences("channel_settings", 0);
        // Each row pairs a switch label with its key in channel_settings.
        String[][] rows = {{"RCS Messages", "google_messages"}, {"WhatsApp", "whatsapp"}, {"WhatsApp Business", "whatsapp_business"},
                {"FB Messenger", "messenger"}, {"Instagram", "instagram"}, {"Telegram", "telegram"}};
        for (String[] row : rows) {
            boolean was = screen.toggleNear(row[0]).isChecked();
            screen.toggle(row[0]);
            // Using was as the default makes a missing key fail, since only a stored, flipped
            // value equals !was.
            assertEquals(row[0], !was, channels.getBoolean(row[1], was));
            assertEquals(!was, screen.toggleNear(row[0]).isChecked());
        }
        // WhatsApp starts switched on, so its single flip in the loop leaves the key false.
        assertFalse(channels.getBoolean("whatsapp", true));
    }

    @Test
    public void accountCardShowsRefreshedAccountAndConnectionError() {
        StandInServer server = Backend.start();
        ComposeMainActivity activity = open("card@example.com", ChatMode.USER_CENTER);
        Screen screen = new Screen(activity);
        // Removing account_type and account_expiry makes the card's values come from the recheck,
        // not from what the start-up check stored.
        prefs.edit().remove("account_type").remove("account_expiry").commit();
        screen.click("重新检测账号服务");
        Screen.waitUntil(() -> screen.shows("账号类型：试用"));
        // The expiry goes through the activity's own formatTime so the text matches exactly; the
        // new account has 0 days left and shows as 已到期.
        assertTrue(screen.shows("到期时间：" + ComposeMainActivity.formatTime(server.account("card@example.com").expiresAt)));
        assertTrue(screen.shows("剩余天数：0天"));
        assertTrue(screen.shows("用户状态：已到期"));
        assertTrue(screen.shows("连接状态：服务器连接正常"));

        // A closed port makes the next recheck fail to connect; the finally block points the app
        // back at the live server.
        System.setProperty("autoreply.api", Backend.closedPortUrl());
        try {
            screen.click("重新检测账号服务");
            Screen.waitUntil(() -> screen.shows("连接状态：服务器连接失败"));
        } finally {
            Backend.start();
        }
    }

    @Test
    public void eachPermissionRowOpensItsSystemScreen() {
        ComposeMainActivity activity = open("perm@example.com", ChatMode.PERMISSIONS);
        Screen screen = new Screen(activity);
        // Each row label is paired with the Settings action its click must start; 应用信息 and 后台运行
        // both open the application details screen.
        String[][] rows = {{"通知权限", Settings.ACTION_APP_NOTIFICATION_SETTINGS},
                {"应用信息", Settings.ACTION_APPLICATION_DETAILS_SETTINGS},
                {"通知监听", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS},
                {"电池策略", Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS},
                {"后台运行", Settings.ACTION_APPLICATION_DETAILS_SETTINGS}};
        for (String[] row : rows) {
            screen.click("前往设置：" + row[0]);
            assertEquals(row[0], row[1], shadowOf(activity).getNextStartedActivity().getAction());
        }
        // A device with none of the vendors' auto-start screens gets the app details.
        ResolveInfo details = new ResolveInfo();
        details.activityInfo = new ActivityInfo();
        details.activityInfo.packageName = "com.android.settings";
        details.activityInfo.name = "AppDetails";
        // Only the app-details intent for this package resolves, and checkActivities makes
        // Robolectric refuse any intent that does not resolve, so 后台启动 has to fall back to app
        // details.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)), details);
        shadowOf(app).checkActivities(true);
        screen.click("前往设置：后台启动");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
