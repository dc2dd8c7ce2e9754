package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import org.json.JSONObject;

/**
 * The business-profile page's LaunchedEffect: loads the profile off the main thread (the server's,
 * else the cached copy when the server cannot be reached) and hands it to a ComposeLaunchRunnable,
 * which fills the form states in the order applyBusinessProfile takes them.
 */
public final class ShopScreenContent implements EffectBlock, Runnable {
    public final ComposeMainActivity activity;
    public final MutableState[] states;
    public final MutableState loading;

    public ShopScreenContent(ComposeMainActivity activity, MutableState s3, MutableState s4, MutableState s5, MutableState s6,
            MutableState s7, MutableState s8, MutableState s9, MutableState s10, MutableState s11, MutableState s13,
            MutableState s14, MutableState s15, MutableState s16, MutableState s17, MutableState s18, MutableState s19,
            MutableState s20, MutableState s21, MutableState s22, MutableState s23, MutableState s24, MutableState s25,
            MutableState s26, MutableState s27, MutableState s28, MutableState loading, Object continuation) {
        this.activity = activity;
        this.states = new MutableState[]{s3, s4, s5, s6, s7, s8, s9, s10, s11, s13, s14, s15, s16, s17, s18, s19, s20,
                s21, s22, s23, s24, s25, s26, s27, s28};
        this.loading = loading;
    }

    // Called with (effect scope, continuation); the returned thread is interrupted when the page leaves.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The form's states are new: no unsaved changes yet, so the loaded profile is applied.
        activity.onSettingsChanged(false);
        Thread thread = new Thread(this, "business-profile-load");
        thread.start();
        return thread;
    }

    // The load, on its own thread.
    @Override
    public final void run() {
        ErrorHolder result = AppUtils.sendAuthenticatedRequest(activity, "GET", "/api/v1/account/business-profile", null);
        JSONObject source = result.success ? result.data() : ProfileStore.readBusinessProfileCache(activity);
        BusinessProfile profile = null;
        // A new account answers "profile": null and gets the starting values.
        if (source.optJSONObject("businessProfile") != null || source.has("profile")) {
            JSONObject json = source.optJSONObject("businessProfile");
            profile = BusinessProfile.parse(json != null ? json : source.optJSONObject("profile"));
        } else if (result.success) {
            result = ErrorHolder.error("INVALID_RESPONSE", "服务器返回的店铺资料无效");
        }
        ComposeLaunchRunnable task = new ComposeLaunchRunnable();
        task.activity = activity;
        task.errorState = result;
        task.screen = profile;
        task.loading = loading;
        task.items = states[0];
        task.query = states[1];
        task.page = states[2];
        task.sort = states[3];
        task.filter = states[4];
        task.selection = states[5];
        task.pinned = states[6];
        task.draft = states[7];
        task.draftTitle = states[8];
        task.draftBody = states[9];
        task.schedule = states[10];
        task.recipients = states[11];
        task.template = states[12];
        task.history = states[13];
        task.settings = states[14];
        task.cache = states[15];
        task.lastResult = states[16];
        task.progress = states[17];
        task.errors = states[18];
        task.openDialog = states[19];
        task.savedLanguage = states[20];
        task.savedRepeat = states[21];
        task.themeState = states[22];
        task.alertMode = states[23];
        task.pending = states[24];
        activity.runOnUiThread(task);
    }
}
