package unnamed;

import android.app.Service;
import android.location.Location;

import cc.priteto.autoreply.LocationUploadService;

import java.lang.invoke.VarHandle;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Case 8: the shop location upload of LocationUploadService. The location callback (accept) and
 * the 45 s fallback both run it; only the first run acts. Case 9 uploads the fix, if there is one,
 * on its own thread with POST LOCATION_PATH {latitude, longitude, accuracy, provider, time} for the
 * logged-in shop, then case 10 stops the foreground service on the main thread.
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
                LocationUploadService service = (LocationUploadService) target;
                synchronized (this) {
                    if (done) return;
                    done = true;
                }
                service.handler.removeCallbacks(this);
                Location fix = location;
                if (fix == null) {
                    stop(service);
                    return;
                }
                // The upload is network work, so it leaves the main thread; the stop comes back.
                CallbackRunnable upload = new CallbackRunnable(9);
                upload.target = service;
                upload.location = fix;
                VarHandle.storeStoreFence();
                new Thread(upload, "location-upload").start();
                return;
            }
            case 9: {
                LocationUploadService service = (LocationUploadService) target;
                Location fix = location;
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
                    CallbackRunnable stop = new CallbackRunnable(10);
                    stop.target = service;
                    VarHandle.storeStoreFence();
                    service.handler.post(stop);
                }
                return;
            }
            case 10:
                stop((LocationUploadService) target);
                return;
            default:
                break;
        }
    }

    static void stop(LocationUploadService service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
