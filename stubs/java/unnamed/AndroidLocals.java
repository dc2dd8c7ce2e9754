// Stands in for Compose UI's LocalView: the host view, provided at the root of each composition.
package unnamed;

public final class AndroidLocals {
    public static final StyleLocal LOCAL_VIEW = ComposeHelpers.staticLocalOf(null);

    private AndroidLocals() {
    }
}
