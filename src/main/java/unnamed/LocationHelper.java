package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import cc.priteto.autoreply.LocationUploadService;

/**
 * One-shot location for the shop location upload.
 */
public final class LocationHelper {

    /** A location permission is granted and a shop account is logged in. */
    public static boolean canUpdateLocation(LocationUploadService service) {
        boolean permitted = service.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || service.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return permitted && !TokenStore.getAccessToken(service).isEmpty();
    }

    /** Asks the provider for one current fix, delivered to the task on the main thread. */
    public static void requestUpdate(LocationUploadService service, LocationManager manager, String provider, CallbackRunnable task) {
        manager.getCurrentLocation(provider, null, service.getMainExecutor(), task);
    }

    /** Runs the task now with the last known fix, or with none. */
    public static void requestFallback(LocationUploadService service, CallbackRunnable task) {
        Location last = null;
        try {
            LocationManager manager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (RuntimeException ignored) {
            // No permission or no provider: upload nothing.
        }
        task.accept(last);
    }
}
