package unnamed;

import android.content.Intent;

import cc.priteto.autoreply.ComposeMainActivity;
import cc.priteto.autoreply.LocationUploadService;

import org.json.JSONObject;

/**
 * UI-thread end of a business-profile save: clears saving; on success clears the unsaved-changes
 * flag, takes the confirmations and zone from the saved profile, refreshes the clocks and, when the
 * address was confirmed, starts the shop location upload.
 */
public final class ProfileUpdateTask implements Runnable {
    public ErrorHolder result;
    public ComposeMainActivity activity;
    public boolean pricesOverride;
    public boolean addressOverride;
    // saving flag, follow-device-zone flag, device zone, device clock text, store clock text
    public MutableState callbackStateX;
    public MutableState callbackStateY;
    public MutableState callbackStateZ;
    public MutableState previousState;
    public MutableState previousSettings;
    public MutableState timeZoneState;
    public MutableState pricesConfirmedState;
    public MutableState addressConfirmedState;

    @Override
    public final void run() {
        callbackStateX.setValue(Boolean.FALSE);
        if (!result.success) {
            activity.showMessage(result.message);
            return;
        }
        JSONObject json = result.body().optJSONObject("businessProfile");
        BusinessProfile saved = BusinessProfile.parse(json != null ? json : result.data.optJSONObject("businessProfile"));
        activity.onSettingsChanged(false);
        pricesConfirmedState.setValue(saved.pricesConfirmed || pricesOverride);
        addressConfirmedState.setValue(saved.addressConfirmed || addressOverride);
        timeZoneState.setValue(saved.timeZone);
        previousState.setValue(BusinessProfile.clockText((String) callbackStateZ.getValue()));
        previousSettings.setValue(BusinessProfile.clockText((String) timeZoneState.getValue()));
        if (addressOverride) {
            activity.startForegroundService(new Intent(activity, LocationUploadService.class));
        }
        activity.showMessage("店铺资料已保存");
    }
}
