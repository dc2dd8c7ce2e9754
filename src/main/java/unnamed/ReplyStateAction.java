/*
 * One callback class for three actions on a ChatSession, picked by the kind passed to the
 * constructor. Kind 0 builds a layout result from the session's cached paragraph and adds it to a
 * list. Kind 1 sets the substitution text, and any other kind shows or hides it. owner must be set
 * before invoke. Both substitution branches invalidate the session's semantics, measurement and
 * drawing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ReplyStateAction implements PreferenceCallback {
    public final int kind;
    /**
     * Session read by every branch. Kind 0 also relies on its layout cache being present.
     */
    public ChatSession owner;

    public ReplyStateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        OutputModel result = null;
        boolean handled = true;
        ChatSession session = this.owner;
        switch (kind) {
            case 0: {
                // Builds a layout result from the cached paragraph state, if it is complete
                List list = (List) arg;
                TextLayoutCache cache = session.getLayoutCache();
                // Copy of the session style with Colors.unspecified in its first override
                // argument. The layout input and the paragraph metrics both use this copy.
                TextStyleSpec style = TextStyleSpec.copyWith(session.style, Colors.unspecified, 0L, null, 0L, 0, 0L, 16777214);
                UiDirection direction = cache.layoutDirection;
                OutputModel created;
                if (direction != null) {
                    ScreenDensity density = cache.density;
                    if (density != null) {
                        StyledText text = new StyledText(cache.text);
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            // Clears bits 2 through 32 of the cached constraints and keeps the
                            // others. For example, 0x7 becomes 0x3.
                            long constraints = cache.constraints & ~0x1fffffffcL;
                            int maxLines = cache.maxLines;
                            boolean softWrap = cache.softWrap;
                            int overflow = cache.overflow;
                            FontResolver fontResolver = cache.fontResolver;
                            EmptyItems none = EmptyItems.INSTANCE;
                            LayoutInput input = new LayoutInput(text, style, none, maxLines, softWrap, overflow, density,
                                    direction, fontResolver, constraints);
                            ParagraphMetrics metrics = new ParagraphMetrics(text, density, fontResolver, style, none, softWrap);
                            int blockMaxLines = cache.maxLines;
                            int blockOverflow = cache.overflow;
                            // The paragraph block reuses the cached maxLines and overflow with the
                            // same masked constraints.
                            ParagraphBlock block = new ParagraphBlock(metrics, constraints, blockMaxLines, blockOverflow);
                            long layoutSize = cache.layoutSize;
                            created = new OutputModel(input, block, layoutSize);
                        } else {
                            created = null;
                        }
                    } else {
                        created = null;
                    }
                } else {
                    created = null;
                }
                if (created != null) {
                    list.add(created);
                    result = created;
                }
                // True when a result was added, false when any cached piece was missing.
                return result == null ? false : handled;
            }
            case 1: {
                // Sets or replaces the substitution text
                String substitutionText = ((StyledText) arg).text;
                SubstitutionState current = session.substitution;
                if (current != null) {
                    // Equal text leaves the state and cache untouched, but the invalidations below
                    // still run.
                    if (!Strings.equal(substitutionText, current.substitution)) {
                        current.substitution = substitutionText;
                        TextLayoutCache cache = current.layoutCache;
                        if (cache != null) {
                            TextStyleSpec style = session.style;
                            FontResolver fontResolver = session.fontResolver;
                            int overflow = session.overflow;
                            boolean softWrap = session.softWrap;
                            int maxLines = session.maxLines;
                            int minLines = session.minLines;
                            // The existing cache takes the new text together with the session's
                            // current style, font, overflow, wrapping and line limits.
                            cache.text = substitutionText;
                            cache.style = style;
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            // Shifts layoutState left by two and sets bit 1, so 0b01 becomes
                            // 0b110. invalidate then runs on the updated cache.
                            cache.layoutState = cache.layoutState << 2 | 2L;
                            cache.invalidate();
                        }
                    }
                } else {
                    // First substitution: it records the session text as the original, starts
                    // hidden, and builds its own layout cache. The density is copied from the
                    // session's main cache.
                    String original = session.text;
                    SubstitutionState created = new SubstitutionState();
                    created.original = original;
                    created.substitution = substitutionText;
                    created.showing = false;
                    created.layoutCache = null;
                    // Orders the writes to created before it is stored in the session.
                    VarHandle.storeStoreFence();
                    TextStyleSpec style = session.style;
                    FontResolver fontResolver = session.fontResolver;
                    int overflow = session.overflow;
                    boolean softWrap = session.softWrap;
                    int maxLines = session.maxLines;
                    int minLines = session.minLines;
                    TextLayoutCache cache = new TextLayoutCache(substitutionText, style, fontResolver, overflow, softWrap,
                            maxLines, minLines);
                    cache.setDensity(session.getLayoutCache().density);
                    created.layoutCache = cache;
                    session.substitution = created;
                }
                // These invalidations run whenever a substitution was set or replaced, including
                // when the text was equal.
                SemanticsUpdater.invalidateSemantics(session);
                MeasureUpdater.invalidateMeasurement(session);
                DrawUpdater.invalidateDraw(session);
                return Boolean.TRUE;
            }
            default: {
                // Shows or hides the substitution text
                boolean show = (Boolean) arg;
                SubstitutionState current = session.substitution;
                // Without a substitution nothing changes and false is returned. Otherwise the flag
                // is stored and the session is invalidated.
                if (current == null) {
                    handled = false;
                } else {
                    current.showing = show;
                    SemanticsUpdater.invalidateSemantics(session);
                    MeasureUpdater.invalidateMeasurement(session);
                    DrawUpdater.invalidateDraw(session);
                }
                return handled;
            }
        }
    }
}
