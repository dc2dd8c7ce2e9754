// Stand-in for Compose's invalidateDraw(DrawModifierNode).
package unnamed;

public final class DrawUpdater {
    public static void invalidateDraw(StateNode node) {
        node.drawInvalid = true;
    }
}
