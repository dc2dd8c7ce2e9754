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
    public void start() {
        Backend.start();
        ComposeMainActivity activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        Screen screen = new Screen(activity);
        Screen.waitUntil(() -> !Boolean.TRUE.equals(activity.isOnboarding.getValue()));
        System.out.println("=== ComposeMainActivity shows:\n" + screen.describe());
    }
}
