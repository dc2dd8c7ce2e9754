// Stand-in for Compose's columnMeasurePolicy(arrangement, alignment).
package unnamed;

public final class ColumnPolicies {
    /**
     * Composer and changed are ignored here.
     */
    public static UiLayoutPolicy columnPolicy(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        return UiLayoutPolicy.column(arrangement, alignment);
    }
}
