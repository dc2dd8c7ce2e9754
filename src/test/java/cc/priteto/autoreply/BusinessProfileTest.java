package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import autoreply.server.StandInServer;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The business profile loads from the server (or its cache), its pages edit the form, and save PATCHes it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest {
    private ComposeMainActivity activity;
    private Screen screen;

    private void open() {
        activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        screen = new Screen(activity);
        // The prompt is not shown on every start, so it is clicked only when present; the menu
        // clicks that follow need it out of the way.
        if (screen.shows("稍后再说")) screen.click("稍后再说");
    }

    private void page(String name) {
        screen.click("☰ 菜单");
        screen.click("用户中心");
        screen.click(name);
        // Both conditions must hold before typing: start-up onboarding has ended and the profile
        // has loaded, so edits land on the loaded form.
        Screen.waitUntil(() -> !Boolean.TRUE.equals(activity.isOnboarding.getValue()) && !screen.shows("正在加载店铺资料…"));
    }

    private void save() {
        screen.click("保存");
        // The save button is enabled only with unsaved changes, which a successful save clears.
        Screen.waitUntil(() -> !(Boolean) activity.isBusyState.getValue());
    }

    @Test
    public void editsEachPageSavesAndLoadsTheSavedProfile() {
        StandInServer server = Backend.start();
        Backend.signedIn(RuntimeEnvironment.getApplication(), "shop@example.com");
        open();
        page("服务价格");
        screen.type("服务项目 1", "剪发");
        screen.type("价格 1", "15");
        screen.click("添加价格");
        screen.type("服务项目 2", "染发");
        screen.type("价格 2", "40");
        screen.click("EUR ▾");
        screen.click("USD");
        save();
        Map<String, Object> saved = server.accounts.get("shop@example.com").profile;
        assertEquals("USD", saved.get("currency"));
        assertEquals(2, ((List) saved.get("prices")).size());
        assertEquals(Boolean.TRUE, saved.get("pricesConfirmed"));

        page("付款方式");
        screen.toggle("现金");
        screen.toggle("银行卡");
        // Turning off both 现金 and 银行卡 is refused: the notice appears and 银行卡 stays checked, so the
        // saved list is ["card"].
        assertTrue(screen.shows("付款方式至少保留一项"));
        assertTrue(screen.toggleNear("银行卡").isChecked());
        save();
        page("营业时间");
        screen.click("12小时制");
        save();
        page("Ai主动程度");
        screen.click("主动");
        save();
        page("语言支持");
        screen.toggle("支持所有语言");
        screen.toggle("英语");
        save();
        saved = server.accounts.get("shop@example.com").profile;
        assertEquals(List.of("card"), saved.get("paymentMethods"));
        assertEquals("12h", saved.get("openingHoursMode"));
        assertEquals("active", saved.get("chatProactivity"));
        assertEquals(Boolean.FALSE, saved.get("multiLanguageEnabled"));
        assertFalse(((List) saved.get("supportedLanguages")).contains("en"));

        // A new activity loads what the server holds.
        open();
        page("服务价格");
        assertTrue(screen.describe().contains("[field 服务项目 2] 染发"));
        assertTrue(screen.shows("USD ▾"));
        page("营业时间");
        assertTrue(screen.shows("✓ 12小时制"));

        // With the backend down, the page shows the profile the last save cached, which is stored encrypted.
        System.setProperty("autoreply.api", Backend.closedPortUrl());
        try {
            open();
            page("服务价格");
            assertTrue(screen.describe().contains("[field 服务项目 2] 染发"));
        } finally {
            Backend.start();
        }
        String cached = activity.getSharedPreferences("saas_secure_session", 0).getString("business_profile_json", "");
        // The cache must exist and must not hold 染发, a value the first page saved, in plain text.
        assertFalse(cached.isEmpty() || cached.contains("染发"));
    }

    @Test
    public void doorbellNumberKeepsOnlyAllowedCharacters() {
        Backend.start();
        Backend.signedIn(RuntimeEnvironment.getApplication(), "door@example.com");
        open();
        page("店铺资料");
        screen.type("门铃号", "A-3 02_x!9");
        // Typing "A-3 02_x!9" leaves "A-302x9": the dash, letters and digits stay, while the
        // space, underscore and ! are dropped.
        assertTrue(screen.describe().contains("] A-302x9"));
        assertFalse(screen.describe().contains("!"));
    }
}
