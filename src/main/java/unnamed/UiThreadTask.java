package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * What UiUpdateRunnable hands to the UI thread. Nothing builds a UiUpdateRunnable, so this task keeps
 * the fields its producer fills and does nothing when run.
 */
public final class UiThreadTask implements Runnable {
    public ComposeMainActivity activity;
    public ViewModelStore viewModelStore;
    public boolean firstFlag;
    public String firstText;
    public String secondText;
    public int firstCount;
    public int secondCount;
    public String thirdText;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;

    @Override
    public final void run() {
    }
}
