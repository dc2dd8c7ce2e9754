/*
 * Timed steps run on the activity's uiHandler, with kind picking the step. The countdown task
 * posts itself again each second. A shown notice posts a separate hide task that carries the
 * sequence to match.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * Timed work on the activity's main-thread handler: 0 counts state down by one each second to 0
 * (the resend countdown), 1 hides the notice numbered sequence, 2 shows text as a notice and
 * schedules its hiding.
 */
public final class ActivityTimerTask implements Runnable {
    public static final long NOTICE_MILLIS = 4000L;
    public final int kind;
    public ComposeMainActivity activity;
    public MutableState state;
    public long sequence;
    public String text;

    public ActivityTimerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ComposeMainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Clamped at 0, so a state already at 0 stays 0 and stops; from 3 it shows 2, 1, 0
                // a second apart.
                int left = Math.max(0, state.getIntValue() - 1);
                state.setValue(left);
                if (left > 0) {
                    // The same instance is reposted, so the countdown state has one owner until it
                    // reaches 0.
                    activity.uiHandler.postDelayed(this, 1000L);
                }
                return;
            }
            case 1: {
                StatusNotice notice = (StatusNotice) activity.noticeState.getValue();
                // A hide only clears the notice it was made for; a newer notice with another
                // sequence stays visible.
                if (notice != null && notice.sequence == sequence) {
                    activity.noticeState.setValue(null);
                }
                return;
            }
            default: {
                ActivityActionTask show = new ActivityActionTask(0);
                show.activity = activity;
                show.text = text == null ? "" : text;
                show.run();
                ActivityTimerTask hide = new ActivityTimerTask(1);
                hide.activity = activity;
                // Read after show.run(), so any value that call sets is the one the hide task
                // compares.
                hide.sequence = activity.lastUpdateTime;
                activity.uiHandler.postDelayed(hide, NOTICE_MILLIS);
            }
        }
    }
}
