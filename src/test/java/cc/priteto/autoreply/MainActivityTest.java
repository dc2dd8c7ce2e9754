package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.AuthPage;
import unnamed.ChatMode;
import unnamed.DialogState;

/** The activity's frame: start screen, menu and back navigation, notices, and the theme mode. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<ComposeMainActivity> controller;
    private ComposeMainActivity activity;
    private Screen screen;

    @Before
    public void open() {
        Backend.start();
        launch();
    }

    private void launch() {
        controller = Robolectric.buildActivity(ComposeMainActivity.class).setup();
        activity = controller.get();
        screen = new Screen(activity);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void awaitStartup() {
        // The onboarding flag going false marks the end of the start-up account check.
        Screen.waitUntil(() -> !Boolean.TRUE.equals(activity.isOnboarding.getValue()));
    }

    @Test
    public void opensOnHomeAndEndsTheStartupCheckWithoutSession() {
        assertTrue(screen.shows("☰ 菜单"));
        assertTrue(screen.shows("首页"));
        awaitStartup();
        assertEquals(Boolean.TRUE, activity.addressState.getValue());
        assertFalse(screen.shows("正在检查账号状态…"));
        assertFalse(activity.isReplyEnabled());
        // No session and no ended session: no login reminder.
        assertEquals(null, activity.dialogState.getValue());
    }

    @Test
    public void startupCheckLoadsTheAccountThenEndsAReplacedSession() {
        // A nanoTime-based email gives a fresh account that no other test has touched.
        String email = "start-" + System.nanoTime() + "@example.com";
        Backend.signedIn(RuntimeEnvironment.getApplication(), email);
        restart();
        assertTrue(activity.isReplyEnabled());
        // A login on another device replaces this one: the next start-up check ends the session.
        AppUtils.postJson("/api/v1/auth/login", Backend.json("email", email, "password", "secret-pass",
                "device", Backend.json("deviceUuid", "other-device")));
        // The login with another deviceUuid replaces this device's session, so this restart's
        // check ends it and opens the login page.
        restart();
        assertEquals(AuthPage.LOGIN, activity.getScreen());
        assertFalse(activity.isReplyEnabled());
        assertEquals("账号已在其他设备登录，请重新登录", ((DialogState) activity.dialogState.getValue()).text);
        // The ended session is named again at the next start, until the user logs in.
        restart();
        // Later starts show the general expired-login notice in place of the other-device one; it
        // keeps appearing until the user logs in.
        assertEquals("登录状态已失效，请重新登录", ((DialogState) activity.dialogState.getValue()).text);
    }

    @Test
    public void startupCheckRecordsWhetherTheServerAnswered() {
        Backend.signedIn(RuntimeEnvironment.getApplication(), "down-" + System.nanoTime() + "@example.com");
        System.setProperty("autoreply.api", Backend.closedPortUrl());
        try {
            // This start runs against the closed port, and the finally block points the app back
            // at the live server.
            restart();
        } finally {
            Backend.start();
        }
        activity.setChatMode(ChatMode.USER_CENTER);
        Screen.idle();
        assertTrue(screen.describe(), screen.shows("连接状态：服务器连接失败"));
        // The next start reaches the server again, so the stored connection state turns back to
        // connected.
        restart();
        activity.setChatMode(ChatMode.USER_CENTER);
        Screen.idle();
        assertTrue(screen.shows("连接状态：服务器连接正常"));
    }

    private void restart() {
        controller.pause().stop().destroy();
        launch();
        awaitStartup();
    }

    @Test
    public void menuReachesEverySectionAndBackReturns() {
        awaitStartup();
        // Each entry must open a screen whose title is the entry's own label, with the menu closed
        // afterwards.
        String[] entries = {"用户中心", "账号状态", "店铺信息", "权限与后台", "设置", "联系管理员", "建议反馈", "首页"};
        for (String entry : entries) {
            screen.click("☰ 菜单");
            screen.click(entry);
            assertEquals(entry, activity.getScreen().title());
            assertFalse(screen.shows("关闭菜单"));
        }
        screen.click("☰ 菜单");
        screen.click("设置");
        for (String row : new String[] {"主题色调", "回复延迟", "触发提醒"}) {
            screen.click(row);
            assertEquals(row, activity.getScreen().title());
            // Back from each settings subpage returns to SETTINGS; one more back from SETTINGS
            // returns to HOME.
            activity.onBackPressed();
            Screen.idle();
            assertEquals(ChatMode.SETTINGS, activity.getScreen());
        }
        activity.onBackPressed();
        Screen.idle();
        assertEquals(ChatMode.HOME, activity.getScreen());
    }

    @Test
    public void themeChoiceIsSavedAndAppliedAfterRestart() {
        awaitStartup();
        screen.click("☰ 菜单");
        screen.click("设置");
        screen.click("主题色调");
        assertTrue(screen.shows("✓ 跟随系统"));
        screen.click("深色调");
        assertTrue(screen.shows("主题色调已保存"));
        assertTrue(screen.shows("✓ 深色调"));

        restart();
        // After the restart the activity holds the stored "dark" choice, and the window background
        // has the fixed colour value the test expects.
        assertEquals("dark", activity.InfoList.getValue());
        assertEquals(0xFF121316, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        activity.setChatMode(ChatMode.THEME);
        Screen.idle();
        assertTrue(screen.shows("✓ 深色调"));
    }
}
