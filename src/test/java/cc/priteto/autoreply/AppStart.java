package cc.priteto.autoreply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric (README): the backend stand-in on a loopback port, then
 * ComposeMainActivity, printing what its first screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        Backend.start();
        ComposeMainActivity activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        Screen screen = new Screen(activity);
        for (int i = 0; i < 100 && Boolean.TRUE.equals(activity.isOnboarding.getValue()); i++) {
            Thread.sleep(20);
            Screen.idle();
        }
        System.out.println("=== ComposeMainActivity shows:\n" + screen.describe());
    }
}
