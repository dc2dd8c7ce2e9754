// Stands in for statics that R8 merged into one class: androidx.collection's DELETED marker, Compose's
// AnimatedContent and Modifier.padding(PaddingValues).
package unnamed;

public final class AndroidxStatics {
    // androidx.collection: the value of a removed LongSparseArray slot.
    public static final Object DELETED = new Object();
    // AnimatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey, content): shows the target at once.
    public static void AnimatedContent(Object target, ModifierChain modifier, PreferenceCallback transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, NodeComposer composer, int changed, int defaults) {
        Animated.content(target, modifier, content, composer);
    }

    // Modifier.padding(PaddingValues).
    public static UiModifier padding(ModifierChain modifier, EdgePadding padding) {
        return padding == null ? UiModifier.of(modifier)
                : Modifiers.padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }
}
