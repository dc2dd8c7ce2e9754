// Stands in for Compose's TextFieldSelectionManager: what a handle position is computed from.
package unnamed;

public final class TextFieldSelectionManager {
    public OffsetMapping offsetMapping = new OffsetMapping();
    public LegacyTextFieldState state;
    // The handle being dragged, or null.
    public MutableValueState draggingHandle;
    public PackedOffset dragPosition;
    public AnnotatedString transformedText;
    public Value value = new Value();

    public PackedOffset getCurrentDragPosition() {
        return dragPosition;
    }

    public AnnotatedString getTransformedText() {
        return transformedText;
    }

    public Value getValue() {
        return value;
    }

    // Stand-in for Compose's TextFieldValue: the text and the packed selection (start high, end low).
    public static final class Value {
        public AnnotatedString annotatedString;
        public long selection;
    }

    // Stand-in for Compose's OffsetMapping.Identity.
    public static final class OffsetMapping {
        public int originalToTransformed(int offset) {
            return offset;
        }
    }
}
