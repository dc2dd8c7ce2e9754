package unnamed;

/**
 * Serves two callbacks; kind picks the branch, and target and argument must hold the types that
 * branch casts them to.
 */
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
            // Kind 0 hands block to f5.y within scope and returns the shared KotlinUnit.INSTANCE result.
            case 0: {
                hu scope = (hu) this.target;
                Function1 block = (Function1) this.argument;
                ku startMode = ku.DEFAULT;
                f5.y(scope, null, new dv(block, null, 9), 1);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Otherwise builds a point packed as two floats, x in the high 32 bits and y in
                // the low 32, keeping the fallback below whenever any input is missing.
                ql1 manager = (ql1) this.target;
                long containerSize = ((af0) ((MutableValueState) this.argument).getValue()).a;
                gv0 handlePosition = manager.g();
                // Both coordinates NaN: no position
                long result = 9205357640488583168L;
                if (handlePosition != null) {
                    long position = handlePosition.a;
                    hb text = manager.k();
                    if (text != null && text.e.length() != 0) {
                        ha0 handle = (ha0) manager.r.getValue();
                        // A null handle maps to -1 and leaves the fallback result.
                        int index = handle == null ? -1 : sl1.$SwitchMap$unnamed$ha0[handle.ordinal()];
                        if (index != -1) {
                            long packedOffset;
                            // Values 1 and 2 take the high half of the selection, 3 the low half;
                            // any other value goes to nc.m() and returns null.
                            if (index != 1 && index != 2) {
                                if (index != 3) {
                                    nc.m();
                                    return null;
                                }
                                long selection = manager.l().b;
                                int ignored = vm1.c;
                                packedOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.l().b;
                                int ignored = vm1.c;
                                packedOffset = selection >> 32;
                            }
                            int offset = (int) packedOffset;
                            cl0 layoutState = manager.d;
                            if (layoutState != null) {
                                pm1 layoutResult = layoutState.d();
                                if (layoutResult != null) {
                                    cl0 currentState = manager.d;
                                    if (currentState != null) {
                                        hb layoutText = currentState.a.a;
                                        if (layoutText != null) {
                                            // Clamped into 0..text length so the line lookup below
                                            // stays within the laid-out text.
                                            int transformed = RangesKt.coerceIn(manager.b.r(offset), 0, layoutText.e.length());
                                            float x = Float.intBitsToFloat((int) (layoutResult.d(position) >> 32));
                                            om1 paragraph = layoutResult.a;
                                            er0 lines = paragraph.b;
                                            int line = lines.d(transformed);
                                            float lineStart = paragraph.d(line);
                                            float lineEnd = paragraph.e(line);
                                            // Min and max keep the range valid when a line's start
                                            // lies right of its end.
                                            float clampedX = RangesKt.coerceIn(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // A zero container size skips the distance test. With
                                            // width 200 in the high half, x 350 and clampedX 240
                                            // differ by 110, more than 100, so the fallback is
                                            // kept.
                                            if (af0.b(containerSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                float lineTop = lines.f(line);
                                                // Vertical midpoint of the line, e.g. top 40 and
                                                // bottom 60 give 50.
                                                float centerY = (lines.b(line) - lineTop) / 2.0F + lineTop;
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
                return gv0.a(result);
            }
        }
    }
}
