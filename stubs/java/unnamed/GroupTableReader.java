// Stands in for Compose's SlotReader over a slot table (groups as 5 ints each, slots as objects).
package unnamed;

public final class GroupTableReader {
    /** The table read: its group ints and its slots (a group's object key is its first slot). */
    public static final class Table {
        public final int[] groups;
        public final Object[] slots;

        public Table(int[] groups, Object[] slots) {
            this.groups = groups;
            this.slots = slots;
        }

        /** The first slot of the group after its object key (Compose's group "data"). */
        public Object dataAt(int index) {
            int data = groups[index * 5 + GroupLayout.DATA] + ((groups[index * 5 + GroupLayout.INFO] & GroupLayout.OBJECT_KEY_BIT) != 0 ? 1 : 0);
            return data < slots.length ? slots[data] : null;
        }
    }

    public final Table source;
    public final int[] groups;

    public GroupTableReader(Table source) {
        this.source = source;
        this.groups = source.groups;
    }

    public int parent(int index) {
        return groups[index * 5 + GroupLayout.PARENT];
    }

    public GroupAnchor anchor(int index) {
        return new GroupAnchor(index);
    }

    public int groupKey(int index) {
        return groups[index * 5 + GroupLayout.KEY];
    }

    public boolean hasObjectKey(int index) {
        return (groups[index * 5 + GroupLayout.INFO] & GroupLayout.OBJECT_KEY_BIT) != 0;
    }

    public boolean isKeyed(int index) {
        return hasObjectKey(index);
    }

    public boolean hasMark(int index) {
        return (groups[index * 5 + GroupLayout.INFO] & GroupLayout.MARK_BITS) != 0;
    }

    public Object objectKey(int[] groups, int index) {
        return hasObjectKey(index) ? source.slots[groups[index * 5 + GroupLayout.DATA]] : null;
    }

    public Object slotAt(int group, int index) {
        int slot = groups[group * 5 + GroupLayout.DATA] + (hasObjectKey(group) ? 1 : 0) + index;
        return slot < source.slots.length ? source.slots[slot] : ComposerConstants.EMPTY;
    }
}
