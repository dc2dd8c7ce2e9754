/*
 * Opens the main activity with no session and flips the takeover switch, expecting it to stay off
 * with the 请先登录账号 notice.
 */
package cc.priteto.autoreply;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UiUtils;

/** The first screen while logged out: the takeover switch is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

    @Test
    public void takeoverIsRefusedWhileLoggedOut() {
        Backend.start();
        ComposeMainActivity activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        Screen screen = new Screen(activity);
        screen.toggle("接管开关（开启后自动回复所选应用的消息）");
        assertFalse(screen.toggleNear("接管开关（开启后自动回复所选应用的消息）").isChecked());
        assertTrue(screen.shows("请先登录账号"));
        // Reading prefs shows the refusal goes beyond the screen: master_enabled was never stored
        // as true.
        assertFalse(UiUtils.prefs(activity).getBoolean("master_enabled", false));
    }
}
