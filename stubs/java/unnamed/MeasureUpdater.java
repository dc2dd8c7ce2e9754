// Stand-in for Compose's invalidateMeasurement(LayoutModifierNode); the same as LayoutInvalidation.
package unnamed;

public final class MeasureUpdater {
    public static void invalidateMeasurement(StateNode node) {
        LayoutInvalidation.invalidateMeasure(node);
    }
}
