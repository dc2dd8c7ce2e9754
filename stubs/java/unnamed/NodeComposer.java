// Stands in for Compose's Composer (top of UiComposer/Composer/ComposerImpl): groups, slots, locals and node emission.
package unnamed;

import java.util.ArrayList;

/**
 * Every pass runs the whole tree from the root content. Groups are matched by key and position:
 * a group whose key differs from the stored one at its position is replaced and everything it
 * remembered is forgotten. Inside a group, remembered and changed(...) values are kept in call
 * order. The many names of one operation are the names the callers use.
 */
public class NodeComposer {
    // Set while a pass runs (main thread), for readers without a composer argument.
    static volatile NodeComposer composing;

    // inserting: the current group was created in this pass.
    public boolean inserting;
    // compoundKeyHash == compositeKeyHash: hash of the group keys on the path to here.
    public long compoundKeyHash;
    public long compositeKeyHash;

    /** Remembered values implementing this hear when they enter and leave the composition. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutTreeNode node;
        RestartScope scope;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    static final class Frame {
        Group group;
        int slot;
        int child;
        boolean inserting;
        long hash;
        LocalMap locals;
        Frame nodeFrame;
        ArrayList<LayoutTreeNode> emitted;
    }

    private final Group rootGroup = new Group(0, true);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame lastReadFrame;
    private int lastReadSlot = -1;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    public LocalMap rootLocals = LocalMap.EMPTY;
    // What a state read by this composition calls when it changes (the host schedules a pass).
    public Runnable onInvalidate;

    public NodeComposer(LayoutTreeNode root) {
        rootGroup.node = root;
    }

    // One pass.

    /** Runs content as a (composer, changed) block under the root node; effects wait for dispatchEffects(). */
    public void composeRoot(Object content) {
        frames.clear();
        Frame root = new Frame();
        root.group = rootGroup;
        root.inserting = rootGroup.children.isEmpty() && rootGroup.slots.isEmpty();
        root.locals = rootLocals;
        root.nodeFrame = root;
        root.emitted = new ArrayList<>();
        frames.add(root);
        syncFields();
        NodeComposer previous = composing;
        composing = this;
        try {
            ComposableLambda.call(content, this, 0);
            while (frames.size() > 1) {
                endAny();
            }
            finishFrame(root);
        } finally {
            composing = previous;
            frames.clear();
        }
    }

    /** Runs what the pass left: forgotten values first, then newly remembered ones. */
    public void dispatchEffects() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    /** Forgets the whole composition (the host went away). */
    public void disposeAll() {
        forgetGroup(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        dispatchEffects();
    }

    /** A state this composition read has changed. */
    public void invalidate() {
        if (onInvalidate != null) {
            onInvalidate.run();
        }
    }

    // Groups.

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void syncFields() {
        Frame frame = top();
        inserting = frame.inserting;
        compoundKeyHash = compositeKeyHash = frame.hash;
    }

    private void push(int key, boolean isNode) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        int index = parent.child++;
        Group group = index < children.size() ? children.get(index) : null;
        boolean created = group == null || group.key != key || group.isNode != isNode;
        if (created) {
            Group fresh = new Group(key, isNode);
            if (group != null) {
                forgetGroup(group);
                children.set(index, fresh);
            } else {
                children.add(fresh);
            }
            group = fresh;
        }
        Frame frame = new Frame();
        frame.group = group;
        frame.inserting = created;
        frame.hash = Long.rotateLeft(parent.hash, 3) ^ key;
        frame.locals = parent.locals;
        if (isNode) {
            frame.nodeFrame = frame;
            frame.emitted = new ArrayList<>();
        } else {
            frame.nodeFrame = parent.nodeFrame;
        }
        frames.add(frame);
        syncFields();
    }

    private Group endAny() {
        Frame frame = frames.remove(frames.size() - 1);
        finishFrame(frame);
        syncFields();
        return frame.group;
    }

    // Drops what this pass did not reach and gives a node its children in emission order.
    private void finishFrame(Frame frame) {
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        while (group.children.size() > frame.child) {
            forgetGroup(group.children.remove(group.children.size() - 1));
        }
        if (group.isNode && group.node != null) {
            LayoutTreeNode node = group.node;
            node.children.clear();
            node.children.addAll(frame.emitted);
            for (LayoutTreeNode child : frame.emitted) {
                child.parent = node;
            }
        }
    }

    public void startGroup(int key) {
        push(key, false);
    }

    public void startReplaceGroup(int key) {
        push(key, false);
    }

    public void startReplaceableGroup(int key) {
        push(key, false);
    }

    public void beginReplaceGroup(int key) {
        push(key, false);
    }

    public void beginRestartGroup(int key) {
        push(key, false);
    }

    public void startRestartGroup(int key) {
        push(key, false);
    }

    public void endGroup(boolean isNode) {
        endAny();
    }

    public void closeGroup(boolean isNode) {
        endAny();
    }

    public void end(boolean isNode) {
        endAny();
    }

    public void endReplaceableGroup(boolean isNode) {
        endAny();
    }

    /** Ends a restart group. The returned scope takes the block that would rerun it (never used: every pass runs all). */
    public RestartScope endRestartGroup() {
        Group group = endAny();
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return group.scope;
    }

    public RestartScope closeRestartGroup() {
        return endRestartGroup();
    }

    public void startDefaults() {
        push(-127, false);
    }

    public void beginDefaults() {
        push(-127, false);
    }

    public void endDefaultsGroup() {
        endAny();
    }

    public void closeDefaults() {
        endAny();
    }

    // Defaults are always evaluated again: nothing is restarted piecemeal.
    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean defaultsInvalid() {
        return true;
    }

    // Skipping: every body runs.

    public boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    public boolean shouldRun(int parametersChanged, boolean changed) {
        return true;
    }

    public boolean shouldRender(int parametersChanged, boolean changed) {
        return true;
    }

    /** Keeps the rest of the current group as the last pass left it (its nodes stay where they were). */
    public void skipToGroupEnd() {
        Frame frame = top();
        Group group = frame.group;
        for (int i = frame.child; i < group.children.size(); i++) {
            keepNodes(group.children.get(i), frame.nodeFrame.emitted);
        }
        frame.child = group.children.size();
        frame.slot = group.slots.size();
    }

    private static void keepNodes(Group group, ArrayList<LayoutTreeNode> out) {
        if (group.isNode) {
            if (group.node != null) {
                out.add(group.node);
            }
            return;
        }
        for (Group child : group.children) {
            keepNodes(child, out);
        }
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    // Slots.

    private Object nextSlot() {
        Frame frame = top();
        lastReadSlot = -1;
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(ComposerConstants.EMPTY);
        frame.slot++;
        return ComposerConstants.EMPTY;
    }

    public Object rememberedValue() {
        Object value = nextSlot();
        lastReadFrame = top();
        lastReadSlot = lastReadFrame.slot - 1;
        return value;
    }

    /** Stores value in the slot just read by rememberedValue(), or in the next slot when none was read. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        int index;
        if (lastReadFrame == frame && lastReadSlot == frame.slot - 1 && lastReadSlot >= 0) {
            index = lastReadSlot;
        } else {
            nextSlot();
            index = frame.slot - 1;
        }
        lastReadSlot = -1;
        Object old = frame.group.slots.set(index, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = nextSlot();
        boolean differs = identity ? old != value : old == ComposerConstants.EMPTY || !ObjectUtils.areEqual(old, value);
        if (differs) {
            top().group.slots.set(top().slot - 1, value);
        }
        return differs;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean hasChangedFlag(boolean value) {
        return changedSlot(value, false);
    }

    public boolean hasChanged(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedValue(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean hasChangedInstance(Object value) {
        return changedSlot(value, true);
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            // One never dispatched as remembered is simply dropped.
            if (!remembered.remove(value)) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    private void forgetGroup(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    // Nodes.

    public void startNode() {
        push(125, true);
    }

    public void beginReusableNode() {
        push(125, true);
    }

    public void createNode(Object factory) {
        Frame frame = top();
        frame.group.node = (LayoutTreeNode) ((SupplierFn) factory).invoke();
        frames.get(frames.size() - 2).nodeFrame.emitted.add(frame.group.node);
    }

    public void useNode() {
        frames.get(frames.size() - 2).nodeFrame.emitted.add(top().group.node);
    }

    /** Runs a node updater (node, value) on the node being emitted. */
    public void applyToNode(Object setter, Object value) {
        ((TwoArgCallback) setter).invoke(top().nodeFrame.group.node, value);
    }

    // Composition locals.

    public LocalMap currentLocals() {
        return top().locals;
    }

    public LocalMap localMap() {
        return currentLocals();
    }

    public Object consume(Object local) {
        return top().locals.get((LocalKey) local);
    }

    public Object readLocal(Object local) {
        return consume(local);
    }

    /** CompositionLocalProvider: a group inside which entry's local has its value. */
    public void startProvider(ProvidedEntry entry) {
        push(201, false);
        top().locals = top().locals.plus(entry);
    }

    public void endProvider() {
        endAny();
    }

    /** The innermost provided value of local in the pass running now, else its default. */
    public static Object currentValue(LocalKey local) {
        NodeComposer composer = composing;
        if (composer != null && !composer.frames.isEmpty()) {
            return composer.consume(local);
        }
        return local.defaultValue();
    }
}
