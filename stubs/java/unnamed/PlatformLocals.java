// Stands in for a Compose UI platform local whose value is a HostOwner (the host view), provided at the root.
package unnamed;

public final class PlatformLocals {
    public static final StyleLocal LOCAL_HOST = ComposeHelpers.staticLocalOf(null);

    private PlatformLocals() {
    }
}
