package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;

/** The activity's screens as Android views: readable texts, editable fields, clickable buttons, switches and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
    private ComposeMainActivity activity;
    private Screen screen;

    @Before
    public void open() {
        Backend.start();
        activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        screen = new Screen(activity);
    }

    // The start-up update check answers on its own thread.
    private void settle() {
        for (int i = 0; i < 100 && !screen.shows("立即更新"); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Screen.idle();
        }
    }

    @Test
    public void homeShowsTextsSwitchesAndTheUpdateDialog() {
        settle();
        assertTrue(screen.texts().containsAll(java.util.List.of("首页", "接管应用", "选择需要自动接管的应用", "WhatsApp", "Telegram")));
        assertTrue(screen.toggleNear("WhatsApp").isChecked());
        assertFalse(screen.toggleNear("Telegram").isChecked());
        // The update offer is its own window; cancelling it runs the dialog's dismiss lambda and the window goes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(screen.shows("立即更新"));
        dialog.cancel();
        Screen.idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.shows("立即更新"));
        assertTrue(screen.shows("接管应用"));
    }

    @Test
    public void switchesShowTheStateTheirLambdaLeaves() {
        screen.toggle("Telegram");
        assertTrue(AppUtils.isAppEnabled(activity, "telegram"));
        assertTrue(screen.toggleNear("Telegram").isChecked());
        screen.toggle("Telegram");
        assertFalse(AppUtils.isAppEnabled(activity, "telegram"));
        assertFalse(screen.toggleNear("Telegram").isChecked());
        // Logged out, takeover is refused: the switch keeps showing off and the refusal shows.
        screen.toggle("接管开关（开启后自动回复所选应用的消息）");
        assertFalse(screen.toggleNear("接管开关（开启后自动回复所选应用的消息）").isChecked());
        assertTrue(screen.shows("请先登录账号"));
    }

    @Test
    public void loginFieldsPassEditsToTheirStatesAndLinksNavigate() {
        screen.click("☰ 菜单");
        screen.click("用户中心");
        screen.click("登录账号");
        screen.type("邮箱", "shop@example.com");
        screen.type("密码", "secret-1");
        assertEquals("shop@example.com", activity.authEmailState.getValue());
        assertEquals("secret-1", activity.authPasswordState.getValue());
        // Each field shows its state once, with no echo of the edit back into the state.
        assertEquals(1, java.util.Collections.frequency(screen.texts(), "shop@example.com"));
        EditText password = null;
        for (android.view.View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof EditText && "secret-1".contentEquals(((EditText) view).getText())) {
                password = (EditText) view;
            }
        }
        assertNotEquals(0, password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD);
        screen.click("没有账号？注册账号");
        assertTrue(screen.shows("注册"));
        assertEquals("shop@example.com", activity.authEmailState.getValue());
    }
}
