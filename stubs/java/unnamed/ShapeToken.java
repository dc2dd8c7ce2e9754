// Stands in for Compose constants R8 merged into one class: the ComposeUiNode updaters (and alignment/shape tokens).
package unnamed;

public class ShapeToken {
    // ComposeUiNode updaters.
    public static final IndexedLambda layoutSetter = IndexedLambda.SET_MEASURE_POLICY;
    public static final IndexedLambda localsSetter = IndexedLambda.SET_LOCALS;
    public static final IndexedLambda keyHashSetter = IndexedLambda.SET_KEY_HASH;
    public static final IndexedLambda modifierSetter = IndexedLambda.SET_MODIFIER;
    public static final IndexedLambda SET_POLICY = IndexedLambda.SET_MEASURE_POLICY;
    public static final IndexedLambda SET_SCOPE = IndexedLambda.SET_LOCALS;
    public static final IndexedLambda SET_HASH = IndexedLambda.SET_KEY_HASH;
    public static final IndexedLambda SET_MODIFIER = IndexedLambda.SET_MODIFIER;
    // Alignment and shape tokens: NODE/defaultAlignment are Alignment.Start, DEFAULT a theme shape token.
    public static final UiAlignment NODE = UiAlignment.START;
    public static final UiAlignment defaultAlignment = UiAlignment.START;
    public static final ShapeToken DEFAULT = new ShapeToken();
}
