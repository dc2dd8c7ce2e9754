// Stand-in for Compose's columnMeasurePolicy under the name the login pages use.
package unnamed;

public final class LayoutFactory {
    public static UiLayoutPolicy create(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        return UiLayoutPolicy.column(arrangement, alignment);
    }
}
