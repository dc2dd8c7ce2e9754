/*
 * Reads one boolean from the named preferences file of the application context, or defaultValue
 * when the key is absent.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

public final class PrefReader {
    public static boolean readBoolean(ComposeMainActivity activity, String file, int mode, String key, boolean defaultValue) {
        return activity.getApplicationContext().getSharedPreferences(file, mode).getBoolean(key, defaultValue);
    }
}
