// Stand-in for Compose's LayoutModifierNode.invalidateMeasurement.
package unnamed;

public final class LayoutInvalidation {
    /**
     * Only sets a flag, whereas Compose asks the layout node to remeasure.
     */
    public static void invalidateMeasure(StateNode node) {
        node.measureInvalid = true;
    }
}
