// Stands in for the sun.misc.Unsafe instance under its second name (the same object as UnsafeAccess.UNSAFE).
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;
}
