// Stand-in for Compose's columnMeasurePolicy under the name the update dialog uses (not a shape).
package unnamed;

public final class ShapeFactory {
    public static UiLayoutPolicy create(Object arrangement, Object alignment, NodeComposer composer, int changed) {
        return UiLayoutPolicy.column(arrangement, alignment);
    }
}
