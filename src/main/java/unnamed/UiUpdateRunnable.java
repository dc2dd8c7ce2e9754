/*
 * Hands a snapshot of its fields to a new UiThreadTask and posts that task to the activity's UI
 * thread. The fields are copied on the calling thread, together with the activity's ViewModelStore
 * fetched there. Later changes to this runnable's fields therefore do not reach a task that has
 * already been posted. activity must be set before run, since it is used unchecked.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class UiUpdateRunnable implements Runnable {
    public String thirdText;
    public int firstCount;
    public int secondCount;
    public ComposeMainActivity activity;
    public boolean firstFlag;
    public String firstText;
    public String secondText;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;

    @Override
    public final void run() {
        ComposeMainActivity activity = this.activity;
        boolean firstFlag = this.firstFlag;
        String firstText = this.firstText;
        String secondText = this.secondText;
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        String thirdText = this.thirdText;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        boolean fifthFlag = this.fifthFlag;
        boolean sixthFlag = this.sixthFlag;
        List list = ComposeMainActivity.languageOptions;
        ViewModelStore viewModelStore = ViewModelStores.of(activity);
        UiThreadTask task = new UiThreadTask();

        task.activity = activity;
        task.firstFlag = firstFlag;
        task.viewModelStore = viewModelStore;
        task.firstText = firstText;
        task.secondText = secondText;
        task.firstCount = firstCount;
        task.secondCount = secondCount;
        task.thirdText = thirdText;
        task.secondFlag = secondFlag;
        task.thirdFlag = thirdFlag;
        task.fourthFlag = fourthFlag;
        task.fifthFlag = fifthFlag;
        task.sixthFlag = sixthFlag;

        // Orders all the field writes above before the task is handed to another thread by
        // runOnUiThread.
        VarHandle.storeStoreFence();
        activity.runOnUiThread(task);
    }
}
