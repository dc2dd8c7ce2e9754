// Stand-in for Compose animation and modifier-node statics: tween() with its defaults mask, currentValueOf.
package unnamed;

public final class ComposeUtils {
    // Mask bit 1: the delay takes its default (0); bit 2: the easing takes its default (null, FastOutSlowIn).
    public static DurationSpec tweenSpec(int durationMillis, int delayMillis, Object easing, int mask) {
        return new DurationSpec(durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? null : easing);
    }

    // currentValueOf(local) from a modifier node.
    public static Object readLocal(LocalScope scope, LocalKey local) {
        return NodeComposer.currentValue(local);
    }
}
