// Stand-in for Compose's concrete LookaheadDelegate of a coordinator.
package unnamed;

public class LookaheadLayer extends LookaheadWrapperNode implements LookaheadPlaceable {
    public LookaheadLayer(LayoutWrapper wrapper) {
        super(wrapper);
    }

    public final MeasuredLayout measureResult() {
        return requireMeasureResult();
    }

    @Override
    public final void placeAt(long position) {
        placeAt(position, 0.0f, null);
    }
}
