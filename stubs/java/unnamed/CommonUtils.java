// Stands in for kotlin.jvm.internal.Intrinsics.areEqual (R8 merged it into this class with other statics).
package unnamed;

public final class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    // Transition and node helpers.
    // Compose's togetherWith: the new content enters while the old one exits.
    public static ContentTransform combineTransitions(EnterSpec enter, ExitSpec exit) {
        return new ContentTransform(enter, exit);
    }

    // An R8-merged identity conversion: the value passes through unchanged.
    public static Object convert(Object value) {
        return value;
    }

    // currentValueOf(local) from a modifier node.
    public static Object readLocal(Object node, LocalKey local) {
        return NodeComposer.currentValue(local);
    }
}
