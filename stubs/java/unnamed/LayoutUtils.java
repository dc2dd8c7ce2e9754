// Stand-in for Compose's text layout statics (a per-thread scratch cache).
package unnamed;

public final class LayoutUtils {
    public static final ThreadLocal THREAD_CACHE = new ThreadLocal();
}
