// Stands in for Compose's slot-table group layout helpers: 5 ints per group (key, info, parent, size, data).
package unnamed;

public final class GroupLayout {
    public static final int KEY = 0;
    public static final int INFO = 1;
    public static final int PARENT = 2;
    public static final int SIZE = 3;
    public static final int DATA = 4;
    public static final int OBJECT_KEY_BIT = 0x20000000;
    public static final int MARK_BITS = 0x0c000000;

    private GroupLayout() {
    }

    /** Groups in the subtree starting at index, itself included. */
    public static int groupSize(int[] groups, int index) {
        return groups[index * 5 + SIZE];
    }
}
