// Stand-in for Compose's text minimum-size modifier node (heightInLines).
package unnamed;

public final class MinSizeNode extends StateNode {
    public TextStyleSpec style;
    public MinSizeState minSizeState;

    public void update(TextStyleSpec style, FontLoader fontLoader) {
        this.style = style;
        if (minSizeState == null) {
            minSizeState = new MinSizeState();
        }
        minSizeState.fontLoader = fontLoader;
        minSizeState.style = style;
    }
}
