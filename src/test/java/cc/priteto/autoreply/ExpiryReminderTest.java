/*
 * Sends BOOT_COMPLETED to the application and checks which notifications the receiver posts for
 * the account_expiry stored in prefs. boot delivers the broadcast, idles the main looper, waits up
 * to 10 s for the receiver's pending result to finish, and returns every notification posted so
 * far.
 */
package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.UiUtils;

/** BOOT_COMPLETED checks the stored expiry, posts the reminder when near, and always finishes. */
@RunWith(RobolectricTestRunner.class)
public class ExpiryReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Notification> boot() throws Exception {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        app.sendBroadcast(boot);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(boot);
        // Exactly one receiver must match BOOT_COMPLETED, so the pending-result check reads the
        // right one.
        assertEquals(1, receivers.size());
        BroadcastReceiver.PendingResult result = shadowOf(receivers.get(0)).getOriginalPendingResult();
        // The future completes only once the receiver finishes its pending result, so a receiver
        // that never finishes fails here with a timeout.
        shadowOf(result).getFuture().get(10, TimeUnit.SECONDS);   // finished
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void remindsTwoDaysBeforeExpiry() throws Exception {
        // The extra minute keeps the remaining time above two whole days while the test runs, so
        // the text reads 2 天.
        UiUtils.prefs(app).edit().putLong("account_expiry", System.currentTimeMillis() + 2 * 86400000L + 60000L).commit();
        List<Notification> posted = boot();
        assertEquals(1, posted.size());
        assertEquals("账号服务将在 2 天后到期，请联系管理员续费",
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void noAccountNoReminderAndFarExpiryNone() throws Exception {
        // No account_expiry is stored yet, so no notification is posted; 30 days ahead is too far
        // off for a reminder.
        assertTrue(boot().isEmpty());
        UiUtils.prefs(app).edit().putLong("account_expiry", System.currentTimeMillis() + 30 * 86400000L).commit();
        assertTrue(boot().isEmpty());
    }
}
