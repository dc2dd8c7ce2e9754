// Stand-in for Compose's TextFieldSelectionManager (obfuscated name): what a handle position is computed from.
package unnamed;

public final class ql1 {
    public OffsetMapping b = new OffsetMapping();
    public cl0 d;
    // The handle being dragged (ha0) or null.
    public MutableValueState r;
    public gv0 dragPosition;
    public hb transformedText;
    public Value value = new Value();

    // currentDragPosition
    public gv0 g() {
        return dragPosition;
    }

    // transformedText
    public hb k() {
        return transformedText;
    }

    // value
    public Value l() {
        return value;
    }

    // Stand-in for Compose's TextFieldValue: the text and the packed selection (start high, end low).
    public static final class Value {
        public hb a;
        public long b;
    }

    // Stand-in for Compose's OffsetMapping.Identity.
    public static final class OffsetMapping {
        // originalToTransformed
        public int r(int offset) {
            return offset;
        }
    }
}
