/*
 * Runs one of two no-argument callbacks chosen by kind, reading target and argument, which must be
 * set first. Kind 0 launches a coroutine. Other kinds compute where to place a point for the text
 * field's dragged handle. The drag x is clamped to the horizontal span of the line holding the
 * selection offset that the handle picks, and y is that line's vertical center. If any input is
 * missing (no drag position, empty text, no handle, no layout state or text) the NaN result is
 * kept. The result is returned boxed as a PackedOffset.
 */
package unnamed;

public final class SelectionLambda implements Function0 {
    public final int kind;
    public Object target;
    public Object argument;

    public SelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 hands block to AppUtils.startCoroutine within scope and returns the shared KotlinUnit.INSTANCE result.
            case 0: {
                TaskScope scope = (TaskScope) this.target;
                Function1 block = (Function1) this.argument;
                AppUtils.startCoroutine(scope, null, new MergedSuspendLambda(block, null, 9), 1);
                return KotlinUnit.INSTANCE;
            }
            default: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
                // Only the high 32 bits are used below, read as an int and halved to bound how far
                // the drag may stray from the line.
                long containerSize = ((PackedSize) ((MutableValueState) this.argument).getValue()).packed;
                PackedOffset handlePosition = manager.getCurrentDragPosition();
                // Both coordinates NaN: no position
                long result = 9205357640488583168L;
                if (handlePosition != null) {
                    long position = handlePosition.value;
                    AnnotatedString text = manager.getTransformedText();
                    if (text != null && text.text.length() != 0) {
                        Handle handle = (Handle) manager.draggingHandle.getValue();
                        // The handle's ordinal is mapped through the switch map; a null handle
                        // gives -1, which keeps the NaN result.
                        int index = handle == null ? -1 : HandleSwitchMap.$SwitchMap$unnamed$Handle[handle.ordinal()];
                        if (index != -1) {
                            long packedOffset;
                            // Values 1 and 2 take the high half of the selection, 3 the low half;
                            // any other value goes to throwNoWhenBranchMatchedException() and returns null.
                            if (index != 1 && index != 2) {
                                if (index != 3) {
                                    RuntimeHelpers.throwNoWhenBranchMatchedException();
                                    return null;
                                }
                                long selection = manager.getValue().selection;
                                int ignored = TextRangeCompanion.Zero;
                                // For a packed selection of 0x0000000300000007 this gives 7, while
                                // the shift in the other branch gives 3.
                                packedOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.getValue().selection;
                                int ignored = TextRangeCompanion.Zero;
                                packedOffset = selection >> 32;
                            }
                            int offset = (int) packedOffset;
                            LegacyTextFieldState layoutState = manager.state;
                            if (layoutState != null) {
                                TextLayoutResultProxy layoutResult = layoutState.getLayoutResult();
                                if (layoutResult != null) {
                                    LegacyTextFieldState currentState = manager.state;
                                    if (currentState != null) {
                                        AnnotatedString layoutText = currentState.textDelegate.text;
                                        if (layoutText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length, so a mapping past the end
                                            // still names a real line.
                                            int transformed = RangesKt.coerceIn(manager.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                            // Only the x of the drag position is used, after
                                            // moving it into inner text coordinates; y comes from
                                            // the line instead.
                                            float x = Float.intBitsToFloat((int) (layoutResult.translateDecorationToInnerCoordinates(position) >> 32));
                                            TextLayoutResult paragraph = layoutResult.value;
                                            MultiParagraph lines = paragraph.multiParagraph;
                                            int line = lines.getLineForOffset(transformed);
                                            float lineStart = paragraph.getLineLeft(line);
                                            float lineEnd = paragraph.getLineRight(line);
                                            // min and max cover lines whose left edge exceeds
                                            // their right. For example, x 250 on a line spanning
                                            // 10..200 clamps to 200.
                                            float clampedX = RangesKt.coerceIn(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // A zero container size skips the distance test.
                                            // Otherwise a drag farther than half the width from
                                            // the line keeps the NaN result. The halving is
                                            // integer division, so width 101 allows 50.
                                            if (PackedSize.valuesEqual(containerSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                float lineTop = lines.getLineTop(line);
                                                float centerY = (lines.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                // x goes into the high 32 bits and y into the low
                                                // 32, as raw float bits, in the same layout as the
                                                // NaN constant.
                                                result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset.box(result);
            }
        }
    }
}
