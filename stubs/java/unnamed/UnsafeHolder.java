// Stands in for the sun.misc.Unsafe instance (the same object as UnsafeAccess.UNSAFE).
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;
}
