// Stand-in for Compose's rowMeasurePolicy under another merged name.
package unnamed;

public final class RowLayout {
    public static UiLayoutPolicy measurePolicy(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        return UiLayoutPolicy.row(arrangement, alignment);
    }
}
