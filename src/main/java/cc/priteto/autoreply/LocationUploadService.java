/*
 * Runs as a location-type foreground service that, once per instance, requests a location update
 * and schedules locationTask on the main thread after 45 seconds. The same runnable is handed to
 * LocationHelper, both for the normal request and for the fallback taken when that request throws.
 */
package cc.priteto.autoreply;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.AccessState;
import unnamed.CallbackRunnable;
import unnamed.LocationHelper;
import unnamed.UiUtils;

public final class LocationUploadService extends Service {

    public static final int REQUEST_CODE = 0;


    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CallbackRunnable locationTask;

    /**
     * Set on the first start command so later ones repeat neither the scheduling nor the request.
     */
    public boolean started;

    public LocationUploadService() {
        CallbackRunnable task = new CallbackRunnable(8);
        task.target = this;
        locationTask = task;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            UiUtils.createChannels(manager);
        }
        Notification n = new Notification.Builder(this, "auto_reply_status")
                .setSmallIcon(R.drawable.ic_stat_send)
                .setColor(0xFF46F54C)
                .setContentTitle("AutoReply")
                .setContentText("正在更新店铺位置")
                .setContentIntent(UiUtils.openAppIntent(this, 5))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .build();

        startForeground(5, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!started) {
            started = true;
            // Posted whether or not location may be updated, so after 45000 ms the task runs even
            // if no request is made or none answers.
            handler.postDelayed(
                    locationTask,
                    45000L
            );

            if (AccessState.isAllowed(this) && LocationHelper.canUpdateLocation(this)) {
                try {
                    LocationManager manager =
                            (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                    if (manager != null) {
                        // GPS is preferred when enabled; otherwise the network provider is used
                        // without checking that it is enabled.
                        String provider =
                                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                        ? LocationManager.GPS_PROVIDER
                                        : LocationManager.NETWORK_PROVIDER;

                        LocationHelper.requestUpdate(
                                this,
                                manager,
                                provider,
                                locationTask
                        );
                    }
                } catch (Exception ignored) {
                    // Any exception, including a security exception from a missing permission,
                    // falls back to the helper's alternate path.
                    LocationHelper.requestFallback(this, locationTask);
                }
            }
        }

        // Not sticky, so a killed service is not recreated; a new instance would start with
        // started false anyway.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the pending locationTask post.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
