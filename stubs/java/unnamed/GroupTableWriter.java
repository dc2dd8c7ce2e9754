// Stands in for Compose's SlotWriter: the same group layout as GroupTableReader, with the writer's cursor fields.
package unnamed;

public final class GroupTableWriter {
    public int[] groups;
    public Object[] slots;
    public int groupCount;
    public boolean closed;
    // The group being written, or -1; and the slot the writer is at.
    public int parent = -1;
    public int currentSlot;
    public IntMap sourceInformation;

    public GroupTableWriter(int[] groups, Object[] slots, int groupCount) {
        this.groups = groups;
        this.slots = slots;
        this.groupCount = groupCount;
    }

    public int size() {
        return groupCount;
    }

    public int parentOf(int[] groups, int index) {
        return groups[index * 5 + GroupLayout.PARENT];
    }

    // Groups are stored without a gap, so an anchor's index is its address.
    public int groupIndex(int key) {
        return key;
    }

    public int dataIndex(int[] groups, int address) {
        return groups[address * 5 + GroupLayout.DATA];
    }

    public int keyAt(int index) {
        return groups[index * 5 + GroupLayout.KEY];
    }

    public Object objectKeyAt(int index) {
        return slots[dataIndex(groups, index)];
    }

    public Object groupDataAt(int index) {
        int data = dataIndex(groups, index) + ((groups[index * 5 + GroupLayout.INFO] & GroupLayout.OBJECT_KEY_BIT) != 0 ? 1 : 0);
        return data < slots.length ? slots[data] : null;
    }

    public GroupAnchor anchorAt(int index) {
        return new GroupAnchor(index);
    }
}
