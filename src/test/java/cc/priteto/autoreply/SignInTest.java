package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthPage;
import unnamed.SessionStore;

/** The sign-in pages against the backend stand-in: register, verify, resend, login, forgot password, logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ActivityController<ComposeMainActivity> controller;
    private ComposeMainActivity activity;
    private Screen screen;

    @Before
    public void open() {
        Backend.start();
        controller = Robolectric.buildActivity(ComposeMainActivity.class).setup();
        activity = controller.get();
        screen = new Screen(activity);
        // A null onboarding value counts as finished, because only Boolean.TRUE keeps the wait
        // going.
        Screen.waitUntil(() -> !Boolean.TRUE.equals(activity.isOnboarding.getValue()));
    }

    @After
    public void close() {
        // Runs the lifecycle down in order, so each test ends with its activity destroyed.
        controller.pause().stop().destroy();
    }

    private void awaitText(String text) {
        // Matches a substring of any shown text, unlike Screen.shows, which needs the whole text.
        Screen.waitUntil(() -> screen.texts().stream().anyMatch(t -> t.contains(text)));
    }

    private void openMenu(String entry) {
        screen.click("☰ 菜单");
        screen.click(entry);
    }

    // A registered and verified account, and the login page open.
    private String loginPage(String prefix) {
        String email = prefix + System.nanoTime() + "@example.com";
        // Registered and verified through Backend rather than the pages, so the test starts
        // straight at login.
        Backend.registerVerified(email, "secret-pass");
        openMenu("用户中心");
        screen.click("登录账号");
        return email;
    }

    @Test
    public void registerVerifyWithResentCodeThenLogOut() {
        String email = "reg-" + System.nanoTime() + "@example.com";
        openMenu("用户中心");
        assertTrue(screen.shows("账号尚未配置"));
        screen.click("注册账号");
        screen.type("邮箱", email);
        screen.type("密码", "abc");
        screen.click("注册");
        // "abc" has 3 characters, under the 6-character minimum the message names.
        awaitText("密码至少需要 6 位");
        screen.type("密码", "secret-pass");
        screen.click("注册");
        Screen.waitUntil(() -> activity.getScreen() == AuthPage.VERIFY);
        String firstCode = Backend.lastCode(email);
        assertTrue(screen.shows("60 秒后可重新发送"));
        // The wrong code shows the server's message and keeps the page.
        screen.type("验证码", "000000".equals(firstCode) ? "111111" : "000000");
        screen.click("验证邮箱");
        awaitText("验证码错误或已过期");
        assertEquals(AuthPage.VERIFY, activity.getScreen());
        // Resend is refused during the countdown, then sends a new code.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(screen.shows("重新发送验证码"));
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        screen.click("重新发送验证码");
        awaitText("验证码发送成功");
        String resent = Backend.lastCode(email);
        assertNotEquals(null, resent);
        screen.type("验证码", resent);
        screen.click("验证邮箱");
        awaitText("邮箱验证成功，已登录");
        // A correct resent code both verifies and signs in, leaving a stored session.
        assertTrue(SessionStore.hasSession(activity));
        assertEquals("用户中心", activity.getScreen().title());
        // The account check that the sign-in starts has ended before the logout.
        awaitText("账号类型：试用");

        screen.click("退出登录");
        screen.click("确定退出");
        // Logout clears the session, returns to login, turns replies off and keeps the email for
        // the next sign-in.
        assertFalse(SessionStore.hasSession(activity));
        assertEquals(AuthPage.LOGIN, activity.getScreen());
        assertFalse(activity.isReplyEnabled());
        assertEquals(email, activity.authEmailState.getValue());
    }

    @Test
    public void loginShowsServerMessagesAndOpensVerifyForUnverifiedEmail() {
        String email = loginPage("login-");
        screen.click("登录");
        // With both fields empty, the page asks for the email before any request.
        assertTrue(screen.shows("请输入邮箱"));
        screen.type("邮箱", email);
        screen.type("密码", "wrong-pass");
        screen.click("登录");
        awaitText("邮箱或密码错误");
        assertFalse(SessionStore.hasSession(activity));
        screen.type("密码", "secret-pass");
        screen.click("登录");
        awaitText("登录成功");
        assertTrue(SessionStore.hasSession(activity));
        assertEquals("用户中心", activity.getScreen().title());

        // An account that registered but never verified continues on the verify page.
        String pending = "pending-" + System.nanoTime() + "@example.com";
        // Registered straight through the API and never verified, so the login below must route to
        // the verify page.
        unnamed.AppUtils.postJson("/api/v1/auth/register", Backend.json("email", pending, "password", "secret-pass"));
        // Moves back to login from the user center the earlier sign-in opened; idle lets the page
        // render.
        activity.setAuthPage(AuthPage.LOGIN);
        Screen.idle();
        screen.type("邮箱", pending);
        screen.type("密码", "secret-pass");
        screen.click("登录");
        Screen.waitUntil(() -> activity.getScreen() == AuthPage.VERIFY);
        assertTrue(screen.texts().contains("邮箱尚未验证，请先完成邮箱验证"));
    }

    @Test
    public void forgotPasswordNeedsTheEmailThenSendsTheMail() {
        String email = loginPage("forgot-");
        screen.click("忘记密码？");
        // Without an email the link only shows this hint.
        assertTrue(screen.shows("请先输入邮箱，再找回密码"));
        screen.type("邮箱", email);
        screen.click("忘记密码？");
        awaitText("重置密码邮件已发送至 " + email);
        screen.click("确定");
        // Confirming the dialog removes the sent message.
        assertFalse(screen.texts().stream().anyMatch(t -> t.contains("重置密码邮件已发送至")));
    }

    @Test
    public void changePasswordMailGoesToTheSignedInAccount() {
        String email = "change-" + System.nanoTime() + "@example.com";
        // A session is planted for the email and the state set by hand, so the change request goes
        // to that account without a login.
        Backend.signedIn(RuntimeEnvironment.getApplication(), email);
        activity.setLoggedInState(true);
        openMenu("用户中心");
        screen.click("修改密码");
        awaitText("重置密码邮件发送成功");
    }
}
