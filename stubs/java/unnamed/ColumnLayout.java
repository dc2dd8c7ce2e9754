// Stand-in for Compose's columnMeasurePolicy under another merged name.
package unnamed;

public final class ColumnLayout {
    public static UiLayoutPolicy measurePolicy(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        return UiLayoutPolicy.column(arrangement, alignment);
    }
}
