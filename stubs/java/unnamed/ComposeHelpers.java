// Stands in for R8-merged Compose statics: composition-local factories and CompositionLocalProvider (and UI helpers).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Composition locals.
    /** A Function0 that does nothing (the default onDismissRequest). */
    public static final ContentBlock EMPTY_CALLBACK = new ComposableLambda(0, null);

    /** staticCompositionLocalOf(defaultFactory): factory is a Function0 made into the default on first read. */
    public static StyleLocal staticLocalOf(Object defaultFactory) {
        return new StyleLocal(defaultFactory, 0);
    }

    /** CompositionLocalProvider(entry) { content }: content is a (composer, changed) block. */
    public static void provideLocal(ProvidedEntry entry, Object content, NodeComposer composer, int changed) {
        composer.startProvider(entry);
        ComposableLambda.call(content, composer, changed >> 3 & 0xe);
        composer.endProvider();
    }

    // kotlin.math.
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    // Modifier.padding(horizontal, vertical).
    public static UiModifier padding(ModifierChain modifier, float horizontal, float vertical) {
        return Modifiers.padding(modifier, horizontal, vertical);
    }
}
