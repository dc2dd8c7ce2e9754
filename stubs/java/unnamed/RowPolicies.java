// Stand-in for Compose's rowMeasurePolicy(arrangement, alignment).
package unnamed;

public final class RowPolicies {
    public static UiLayoutPolicy rowPolicy(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        // A new policy is built on each call; Compose remembers it.
        return UiLayoutPolicy.row(arrangement, alignment);
    }
}
