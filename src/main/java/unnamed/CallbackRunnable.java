package unnamed;

import android.app.Service;
import android.location.Location;

import cc.priteto.autoreply.LocationUploadService;

import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Case 8: the shop location upload of LocationUploadService. The location callback (accept) and
 * the 45 s fallback both run it; only the first run acts. It uploads the fix, if there is one,
 * with POST LOCATION_PATH {latitude, longitude, accuracy, provider, time} for the logged-in shop,
 * then stops the foreground service.
 */
public final class CallbackRunnable implements Runnable, Consumer<Location> {
    public static final String LOCATION_PATH = "/api/v1/account/location";

    public final int id;
    public Object target;
    public Location location;
    public boolean done;

    public CallbackRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Location fix) {
        if (fix != null) location = fix;
        run();
    }

    @Override
    public final void run() {
        switch (id) {
            case 8: {
                final LocationUploadService service = (LocationUploadService) target;
                synchronized (this) {
                    if (done) return;
                    done = true;
                }
                service.handler.removeCallbacks(this);
                final Location fix = location;
                if (fix == null) {
                    stop(service);
                    return;
                }
                // The upload is network work, so it leaves the main thread; the stop comes back.
                new Thread(() -> {
                    try {
                        JSONObject body = new JSONObject();
                        body.put("latitude", fix.getLatitude());
                        body.put("longitude", fix.getLongitude());
                        body.put("accuracy", fix.hasAccuracy() ? fix.getAccuracy() : 0);
                        body.put("provider", fix.getProvider() == null ? "" : fix.getProvider());
                        body.put("time", fix.getTime());
                        AppUtils.sendAuthenticatedRequest(service, "POST", LOCATION_PATH, body);
                    } catch (Exception ignored) {
                    } finally {
                        service.handler.post(() -> stop(service));
                    }
                }, "location-upload").start();
                return;
            }
            default:
                break;
        }
    }

    static void stop(LocationUploadService service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
