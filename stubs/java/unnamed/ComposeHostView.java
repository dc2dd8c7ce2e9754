// Stands in for Compose UI's ComposeView: owns one composition and its node tree, shown as Android views by ViewRenderer.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * setContent runs a pass at once. A write to a state the composition read asks for one more
 * pass, posted to the main looper; writes before it runs share it. After each pass the tree is rendered, then
 * effects run (forgotten ones first).
 */
public class ComposeHostView extends FrameLayout implements HostOwner {
    private static final ArrayList<WeakReference<ComposeHostView>> HOSTS = new ArrayList<>();

    public final UiNode root = new UiNode();
    public final ComposerImpl composer = new ComposerImpl(root);
    public Object content;
    public int passCount;
    private boolean scheduled;
    private boolean disposed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scheduledPass = () -> {
        if (scheduled) {
            runPass();
        }
    };

    public ComposeHostView(Context context) {
        super(context);
        composer.onInvalidate = this::schedule;
        composer.rootLocals = LocalMap.EMPTY.plus(AndroidLocals.LOCAL_VIEW.provides(this))
                .plus(PlatformLocals.LOCAL_HOST.provides(this));
        synchronized (HOSTS) {
            HOSTS.add(new WeakReference<>(this));
        }
    }

    /** content: a (composer, changed) block. */
    public void setContent(Object content) {
        this.content = content;
        disposed = false;
        runPass();
    }

    /** One full pass: compose everything, show the tree, run the effects. */
    public void runPass() {
        scheduled = false;
        if (content == null || disposed) {
            return;
        }
        passCount++;
        composer.composeRoot(content);
        ViewRenderer.render(this, root);
        composer.dispatchEffects();
    }

    /** Asks for one pass on the main looper (at most one waits at a time). */
    public void schedule() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(scheduledPass);
    }

    /** A snapshot object changed (reads of those are not tracked): every live host runs one more pass. */
    public static void scheduleAll() {
        ArrayList<ComposeHostView> live = new ArrayList<>();
        synchronized (HOSTS) {
            for (int i = HOSTS.size() - 1; i >= 0; i--) {
                ComposeHostView host = HOSTS.get(i).get();
                if (host == null) {
                    HOSTS.remove(i);
                } else {
                    live.add(host);
                }
            }
        }
        for (ComposeHostView host : live) {
            host.schedule();
        }
    }

    /** Forgets the composition: DisposableEffects are disposed and LaunchedEffects stopped. */
    public void dispose() {
        disposed = true;
        scheduled = false;
        handler.removeCallbacks(scheduledPass);
        composer.disposeAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
    }

    // Placement scope of the lookahead code and the root's owner.
    public final PlacementContext placementScope = new PlacementContext();

    {
        root.owner = this;
    }

    public PlacementContext getPlacementScope() {
        return placementScope;
    }
}
