package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import autoreply.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.UiUtils;

/** One fix (or the 45 s fallback) is uploaded for the signed-in shop, then the service stops. */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private String email;

    @Before
    public void licensedShop() {
        server = Backend.start();
        email = "loc" + System.nanoTime() + "@example.com";
        Backend.signedIn(app, email);
        // An active status with 30 days to expiry stands for a licensed account before the service
        // starts.
        UiUtils.prefs(app).edit().putString("account_status", "active")
                .putLong("account_expiry", System.currentTimeMillis() + 30 * 86400000L).commit();
    }

    private long uploadsOf(String who) {
        return server.locations.stream().filter(entry -> who.equals(entry.get("email"))).count();
    }

    @Test
    public void uploadsTheFixAndStops() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationUploadService service = Robolectric.buildService(LocationUploadService.class).create().startCommand(0, 1).get();
        // The service must call startForeground with notification id 5.
        assertEquals(5, shadowOf(service).getLastForegroundNotificationId());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // The upload completes asynchronously, so the test waits until the service stops itself
        // before counting.
        Screen.waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, uploadsOf(email));
        // The latitude comes back as a JSON number, so it is compared as a double within 1e-9.
        assertEquals(40.4168, ((Number) server.locations.get(server.locations.size() - 1).get("latitude")).doubleValue(), 1e-9);
        // The 45 s fallback finds the task done and uploads nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals(1, uploadsOf(email));
    }

    @Test
    public void withoutPermissionTheFallbackStopsWithoutUpload() {
        LocationUploadService service = Robolectric.buildService(LocationUploadService.class).create().startCommand(0, 1).get();
        // Without location permission no fix arrives. At 44 s the service still runs; 2 s later,
        // at 46 s, it has stopped, which brackets the 45 s fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The fallback stops the service without uploading anything for this shop.
        assertEquals(0, uploadsOf(email));
    }
}
