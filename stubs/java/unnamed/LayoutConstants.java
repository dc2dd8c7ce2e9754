// Stands in for Compose UI constants R8 merged into one holder: the ComposeUiNode updaters (and layout alignments).
package unnamed;

public final class LayoutConstants {
    // ComposeUiNode updaters.
    public static final IndexedLambda setMeasurePolicy = IndexedLambda.SET_MEASURE_POLICY;
    public static final IndexedLambda setLocals = IndexedLambda.SET_LOCALS;
    public static final IndexedLambda setCompositeHash = IndexedLambda.SET_KEY_HASH;
    public static final IndexedLambda setKeyHash = IndexedLambda.SET_KEY_HASH;
    public static final IndexedLambda setModifier = IndexedLambda.SET_MODIFIER;
    // Alignments.
    public static final UiAlignment centerAlign = UiAlignment.CENTER_VERTICAL;
    public static final UiAlignment centerVerticalAlignment = UiAlignment.CENTER_VERTICAL;
    public static final UiAlignment topAlign = UiAlignment.TOP;
    public static final UiAlignment topAlignment = UiAlignment.TOP;
    public static final UiAlignment startAlign = UiAlignment.START;
    public static final UiAlignment startAlignment = UiAlignment.START;
    public static final UiAlignment centerAlignment = UiAlignment.CENTER;

    private LayoutConstants() {
    }
}
