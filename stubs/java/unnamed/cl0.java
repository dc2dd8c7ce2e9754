// Stand-in for Compose's LegacyTextFieldState (obfuscated name): text delegate and current layout.
package unnamed;

public final class cl0 {
    public final Delegate a = new Delegate();
    public pm1 layoutResult;

    // The layout result, or null before the first layout.
    public pm1 d() {
        return layoutResult;
    }

    // Stand-in for Compose's TextDelegate: a is the laid-out text.
    public static final class Delegate {
        public hb a;
    }
}
