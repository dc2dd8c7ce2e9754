package unnamed;

import android.os.PowerManager;

/**
 * A scheduled reply: the callback posted on the service's handler and the wake lock held until it
 * runs or is cancelled.
 */
public final class PendingReplyWake {
    public Runnable callback;
    public PowerManager.WakeLock wakeLock;
}
