// Stand-in for Compose's LookaheadCapablePlaceable: a placeable with measured size, rulers and density.
package unnamed;

public abstract class StateOwner extends PlaceableLayer implements DensityProvider {
    public boolean shallowPlacing;
    public boolean rulersSkipped;
    // Ruler values written through FloatStateTracker; created on first use.
    public KeyedFloatMap floatMap;
    // Width in the high 32 bits, height in the low 32.
    public long measuredSize;

    public abstract StateOwner getNextNode();

    public abstract StateOwner getPreviousNode();

    public abstract long getMeasuredPosition();

    public abstract LayoutTreeNode getLayoutNode();

    public abstract Object getParentData();

    public abstract void placeAtCurrentPosition();

    public abstract void placeAt(long position, float zIndex, PreferenceCallback layerBlock);

    public abstract boolean isLookahead();

    public abstract UiDirection getLayoutDirection();

    public abstract AlignmentSource getAlignmentLinesDelegate();

    public abstract boolean hasMeasureResult();

    public abstract MeasuredLayout requireMeasureResult();

    public void setMeasuredSize(long size) {
        this.measuredSize = size;
    }

    // Measure results in this stand-in carry no rulers, so the stored ruler values stay as they are.
    public void captureRulers(MeasuredLayout result) {
    }

    // A moved child changes its parent's alignment lines.
    public static void notifyPositionChanged(LayoutWrapper wrapper) {
        LookaheadPass pass = wrapper.layoutNode.measureState.lookaheadPass;
        if (pass != null) {
            pass.alignments.onChanged();
        }
    }
}
