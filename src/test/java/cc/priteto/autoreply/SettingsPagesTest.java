package cc.priteto.autoreply;

import static cc.priteto.autoreply.HomeUserCenterTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.SharedPreferences;

import autoreply.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.ChatMode;
import unnamed.UiUtils;

/** The alert cards, reply delay, support contacts and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * The getters below pass defaults that differ from the expected values, so an assertion can
     * only pass after the page has written the key.
     */
    private final SharedPreferences prefs = UiUtils.prefs(RuntimeEnvironment.getApplication());

    @Test
    public void alertCardsStoreTheirSettingsAndPlayTheSample() {
        Screen screen = new Screen(open("alerts@example.com", ChatMode.SETTINGS));
        screen.click("触发提醒");
        List<Object> players = new ArrayList<>();
        // Registered after the page opens, so only the players that the two sample buttons create
        // are counted, giving 2.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        screen.toggle("照片提醒");
        // The default of true means only a stored false can pass.
        assertFalse(prefs.getBoolean("photo_alert_custom_enabled", true));
        assertTrue(screen.shows("照片提醒已关闭，保存成功"));
        screen.click("English");
        screen.click("3 次");
        screen.click("试听照片提醒");
        screen.toggle("来客提醒");
        assertFalse(prefs.getBoolean("door_alert_custom_enabled", true));
        // Index 1 selects the second card's copy, since both alert cards show the same language
        // and repeat labels.
        screen.click("Español", 1);
        screen.click("5 次", 1);
        screen.click("试听来客提醒");

        assertEquals("en", prefs.getString("photo_alert_language", "auto"));
        assertEquals(3, prefs.getInt("photo_alert_repeat", 1));
        assertEquals("es", prefs.getString("door_alert_language", "auto"));
        assertEquals(5, prefs.getInt("door_alert_repeat", 1));
        assertTrue(screen.shows("保存成功"));
        assertEquals(2, players.size());
    }

    @Test
    public void delayPageStoresAnOrderedRangeAndRefusesOthers() {
        Screen screen = new Screen(open("delay@example.com", ChatMode.SETTINGS));
        screen.click("回复延迟");
        screen.type("最短", "3");
        screen.type("最长", "8");
        screen.click("保存延迟范围");
        // Defaults of 5 and 10 differ from 3 and 8, so a pass proves the save.
        assertEquals(3, prefs.getInt("min_delay_seconds", 5));
        assertEquals(8, prefs.getInt("max_delay_seconds", 10));
        assertTrue(screen.shows("回复延迟已保存：3–8 秒"));

        // A minimum of 9 above a maximum of 4 is refused.
        screen.type("最短", "9");
        screen.type("最长", "4");
        screen.click("保存延迟范围");
        assertTrue(screen.shows("最短时间不能大于最长时间"));
        // The maximum field still holds "4"; the non-integer minimum is refused first.
        screen.type("最短", "x");
        screen.click("保存延迟范围");
        assertTrue(screen.shows("请输入整数秒数"));
        // Neither refused save changed the stored range of 3 to 8.
        assertEquals(3, prefs.getInt("min_delay_seconds", 5));
        assertEquals(8, prefs.getInt("max_delay_seconds", 10));
    }

    @Test
    public void contactsPageListsTheAccountsContactsAndCopiesOne() {
        ComposeMainActivity activity = open("contacts@example.com", ChatMode.SETTINGS);
        Screen screen = new Screen(activity);
        screen.click("联系管理员");
        // describe() is the failure message, so a failure prints the whole page.
        assertTrue(screen.describe(), screen.shows("Email: support@example.com"));
        assertTrue(screen.shows("WhatsApp: +34 600 000 000"));
        assertTrue(screen.shows("WeChat: autoreply-support"));
        assertTrue(screen.shows("Telegram: autoreply_support"));
        screen.click("复制 WhatsApp");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("+34 600 000 000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(screen.shows("已复制 WhatsApp +34 600 000 000"));
    }

    @Test
    public void twoFeedbackTextsReachTheBackendWithTheButtonDisabledWhileSent() {
        StandInServer server = Backend.start();
        Screen screen = new Screen(open("feedback@example.com", ChatMode.SETTINGS));
        screen.click("建议反馈");
        screen.click("提交");
        assertTrue(screen.shows("请填写反馈内容"));
        String[] texts = {"希望增加更多语言", "回复速度很好"};
        int before = server.feedback.size();
        for (int i = 0; i < texts.length; i++) {
            screen.type("反馈内容", texts[i]);
            // The backend answers one request at a time, so holding it keeps this send open.
            synchronized (server) {
                screen.click("提交");
                // Read before the block ends; once the lock is released the request completes and
                // the label goes back to 提交.
                assertFalse(screen.enabled("正在提交"));
            }
            // Expected total after this send: with 2 earlier entries, i = 1 gives 4, and the new
            // text sits at index 3.
            int sent = before + i + 1;
            // Waits for the stored entry and for the button label to return, both of which follow
            // the finished request.
            Screen.waitUntil(() -> server.feedback.size() == sent && screen.shows("提交"));
            assertEquals(texts[i], server.feedback.get(sent - 1).get("content"));
            assertTrue(screen.shows("反馈已提交成功，感谢您的建议"));
        }
    }
}
