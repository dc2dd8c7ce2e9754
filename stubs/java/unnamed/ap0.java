// Stands in for R8-merged statics: androidx.collection's DELETED marker (and Compose UI functions added by others).
package unnamed;

public final class ap0 {
    // androidx.collection: the value of a removed LongSparseArray slot.
    public static final Object i = new Object();
    // AnimatedContent and Modifier.padding(PaddingValues).
    // AnimatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey, content): shows the target at once.
    public static void b(Object target, ModifierChain modifier, PreferenceCallback transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, NodeComposer composer, int changed, int defaults) {
        Animated.content(target, modifier, content, composer);
    }

    public static UiModifier K(ModifierChain modifier, ry0 padding) {
        return padding == null ? UiModifier.of(modifier)
                : Modifiers.padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }
}
