/*
 * Keeps the lookahead measurement and placement of one LayoutWrapper. It stores the measured
 * result, its position and a copy of its alignment lines, and it forwards density, font scale,
 * parent data and layout direction to the wrapper. Neighbouring lookahead nodes are reached
 * through the wrapper's inner and outer links. A measure result must be set before placement:
 * placeAt (unless shallowPlacing) and setPosition (unless rulersSkipped) call
 * requireMeasureResult, which throws until a result exists.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadWrapperNode extends StateOwner implements DensityProvider {
    /**
     * Alignment tracker linked back to this node and returned as the alignment-lines delegate.
     */
    public final AlignmentTracker delegate;
    public final LayoutWrapper wrapper;

    public MeasuredLayout measureResult;
    /**
     * Copy of the last stored alignment lines. It stays null until a change first needs storing,
     * and then the one map is reused.
     */
    public LinkedHashMap alignmentLines;
    /**
     * Packed offset that is compared and summed through Offsets. It starts at zero.
     */
    public long position;
    public final LookaheadHelper helper;

    @Override
    public final StateOwner getNextNode() {
        LayoutWrapper inner = wrapper.inner;
        if (inner != null) {
            return inner.getLookahead();
        }
        return null;
    }

    @Override
    public final StateOwner getPreviousNode() {
        // Mirrors getNextNode in the outward direction.
        LayoutWrapper outer = wrapper.outer;
        if (outer != null) {
            return outer.getLookahead();
        }
        return null;
    }

    @Override
    public final long getMeasuredPosition() {
        return position;
    }

    @Override
    public final LayoutTreeNode getLayoutNode() {
        return wrapper.layoutNode;
    }

    @Override
    public final float getFontScale() {
        return wrapper.getFontScale();
    }

    @Override
    public final Object getParentData() {
        return wrapper.getParentData();
    }

    @Override
    public final void placeAtCurrentPosition() {
        placeAt(position, 0.0f, null);
    }

    @Override
    public final void placeAt(long newPosition, float zIndex, PreferenceCallback layerBlock) {
        // The position is stored even during a shallow placement; only the placement of the
        // children is skipped.
        setPosition(newPosition);
        if (shallowPlacing) {
            return;
        }
        placeMeasureResult();
    }

    public void placeMeasureResult() {
        requireMeasureResult().placeChildren();
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    public final void setPosition(long newPosition) {
        // Only a real move marks the lookahead pass's layout dirty (when a pass exists) and
        // notifies position listeners. Rulers are captured on every call unless rulersSkipped is
        // set.
        if (!Offsets.equal(position, newPosition)) {
            position = newPosition;
            LookaheadPass pass = wrapper.layoutNode.measureState.lookaheadPass;
            if (pass != null) {
                pass.markLayoutDirty();
            }
            StateOwner.notifyPositionChanged(wrapper);
        }
        if (!rulersSkipped) {
            captureRulers(requireMeasureResult());
        }
    }

    public LookaheadWrapperNode(LayoutWrapper layoutWrapper) {
        this.wrapper = layoutWrapper;
        this.position = ((long) 0) << 32;
        AlignmentTracker tracker = new AlignmentTracker();
        tracker.lookahead = this;
        // Ensures the tracker's back link is written before the tracker is stored in delegate.
        VarHandle.storeStoreFence();
        this.delegate = tracker;
        LookaheadHelper shared = LookaheadHelperHolder.shared;
        this.helper = new LookaheadHelper();
    }

    @Override
    public final float getDensity() {
        return wrapper.getDensity();
    }

    @Override
    public final UiDirection getLayoutDirection() {
        return wrapper.layoutNode.layoutDirection;
    }

    @Override
    public final AlignmentSource getAlignmentLinesDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean hasMeasureResult() {
        return measureResult != null;
    }

    @Override
    public final MeasuredLayout requireMeasureResult() {
        MeasuredLayout measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw PrefsUtil.stateError("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    public final void setMeasureResult(MeasuredLayout measureResult) {
        if (measureResult != null) {
            int width = measureResult.getWidth();
            // Packs the width into the high 32 bits and the height into the low 32. The mask stops
            // a negative height from spreading into the width bits. For width 100 and height 40
            // this gives (100L << 32) | 40.
            setMeasuredSize((measureResult.getHeight() & 0xffffffffL) | (((long) width) << 32));
        } else {
            setMeasuredSize(0);
        }
        // Alignment lines are examined only for a new, non-null result. They are copied only when
        // the old or new map is non-empty and the two differ; the copy clears and refills the one
        // stored map after notifying the pass.
        if (!Strings.equal(this.measureResult, measureResult) && measureResult != null) {
            Map map = this.alignmentLines;
            if ((!(map == null || map.isEmpty())) || !measureResult.getAlignmentLines().isEmpty()) {
                if (!Strings.equal(measureResult.getAlignmentLines(), this.alignmentLines)) {
                    LookaheadPass pass = wrapper.layoutNode.measureState.lookaheadPass;
                    pass.alignments.onChanged();
                    LinkedHashMap linkedHashMap = this.alignmentLines;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        this.alignmentLines = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(measureResult.getAlignmentLines());
                }
            }
        }
        this.measureResult = measureResult;
    }

    /**
     * Walks outward through the outer wrappers and adds each node's position until the ancestor is
     * reached. A node placed for alignment is left out when excludeAlignmentPlacement is true. The
     * ancestor must lie on this outward chain, because each step reads outer. For example, a node
     * at (3,4) whose parent at (10,0) is one step below the ancestor gives (13,4).
     */
    public final long getDistanceTo(LookaheadWrapperNode ancestor, boolean excludeAlignmentPlacement) {
        LookaheadWrapperNode node = this;
        long distance = ((long) 0) << 32;
        while (true) {
            if (node.equals(ancestor)) {
                return distance;
            }
            if (!node.placingForAlignment) {
                distance = Offsets.plus(distance, node.position);
            } else if (!excludeAlignmentPlacement) {
                distance = Offsets.plus(distance, node.position);
            }
            LayoutWrapper layoutWrapper = node.wrapper.outer;
            node = layoutWrapper.getLookahead();
        }
    }
}
