package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * Click actions bound to the activity, chosen by id: 0 plays an alert card's sample (callback, in the
 * card's language value), 1 copies a support contact (label, value), 22 opens the notification-listener
 * settings of the permissions page. As a player's completion listener it plays the sample again while
 * remaining plays are left, then releases the player.
 */
public final class TextFormatterLambda implements SupplierFn, MediaPlayer.OnCompletionListener {
    public final int id;
    public ComposeMainActivity activity;
    public Object callback;
    public String label;
    public String value;
    public int remaining;

    public TextFormatterLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ((PreferenceCallback) callback).invoke(value);
                break;
            case 1:
                ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText(label, value));
                activity.showMessage("已复制 " + label + " " + value);
                break;
            default:
                activity.openSystemScreen(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                break;
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        if (remaining-- > 0) {
            player.seekTo(0);
            player.start();
        } else {
            player.release();
        }
    }
}
