// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under its other merged names.
package unnamed;

public final class Strings {
    public static boolean equal(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static boolean equalsValue(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }
}
