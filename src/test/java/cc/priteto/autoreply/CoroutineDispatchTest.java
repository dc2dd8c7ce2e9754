package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppUtils;
import unnamed.Callback2;
import unnamed.CompletedFailure;
import unnamed.DispatcherHolder;
import unnamed.EmptyContext;
import unnamed.ExecutionContext;
import unnamed.MainDispatcherLoader;
import unnamed.Resumable;
import unnamed.StandaloneTask;
import unnamed.hu;

/** launch and withContext as the bundled coroutine code runs them: which thread a block runs on, and where its outcome goes. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineDispatchTest {
    private static final hu SCOPE = () -> EmptyContext.INSTANCE;
    private static final int START_DEFAULT = 2;

    private final Thread[] ranOn = new Thread[1];

    /** A block that records its thread and returns value, or throws when value is an exception. */
    private Callback2 block(Object value) {
        return new Callback2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                ranOn[0] = Thread.currentThread();
                if (value instanceof RuntimeException) throw (RuntimeException) value;
                return value;
            }
        };
    }

    /** Launched on Default, the block switches to Main with runWithContext and hands back what the inner block gives. */
    private StandaloneTask launchSwitchingToMain(Callback2 inner) {
        Callback2 outer = new Callback2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return AppUtils.runWithContext(MainDispatcherLoader.a, inner, (Resumable) continuation);
            }
        };
        return AppUtils.startCoroutine(SCOPE, DispatcherHolder.DEFAULT, outer, START_DEFAULT);
    }

    private static void idleUntilDone(StandaloneTask task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void launchOnMainPostsTheBlockToTheMainLooperAndCompletesTheJob() {
        StandaloneTask task = AppUtils.startCoroutine(SCOPE, MainDispatcherLoader.a, block("done"), START_DEFAULT);
        // Dispatchers.Main always posts, even when launched from the main thread.
        assertNull(ranOn[0]);
        assertTrue(task.isActive());

        ShadowLooper.idleMainLooper();

        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
        assertEquals("done", task.getState());
    }

    @Test
    public void withContextRunsTheInnerBlockOnMainAndResumesTheCallerWithItsValueOrFailure() throws Exception {
        StandaloneTask ok = launchSwitchingToMain(block("from main"));
        idleUntilDone(ok);
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
        assertEquals("from main", ok.getState());

        ExecutionContext context = ok.context();
        assertSame(DispatcherHolder.DEFAULT, context.get(unnamed.SharedKeys.INTERCEPTOR));

        IllegalStateException boom = new IllegalStateException("boom");
        StandaloneTask failed = launchSwitchingToMain(block(boom));
        idleUntilDone(failed);
        assertSame(boom, ((CompletedFailure) failed.getState()).cause);
    }
}
