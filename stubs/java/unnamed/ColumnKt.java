// Stands in for Compose's ColumnKt.columnMeasurePolicy.
package unnamed;

public final class ColumnKt {
    /**
     * Composer and changed are ignored here.
     */
    public static UiLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        return UiLayoutPolicy.column(arrangement, alignment);
    }
}
