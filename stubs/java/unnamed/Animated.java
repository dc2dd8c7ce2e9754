// Stand-in for Compose's AnimatedContent and AnimatedVisibility: the target shows at once, with no animation.
package unnamed;

public final class Animated {
    private static final int KEY_VISIBLE = 0x56495300;
    private static final int KEY_HIDDEN = 0x56495301;

    // AnimatedContent: the content for the current target, in a group keyed by the target so each target keeps its own state.
    public static void content(Object target, ModifierChain modifier, Object content, NodeComposer composer) {
        Layouts.box(composer, Modifiers.fillWidth(modifier));
        composer.startReplaceGroup(target == null ? 0 : target.hashCode());
        // AnimatedContentScope.(target) -> Unit: (scope, target, composer, changed), fitted to the lambda's arity.
        ComposableLambda.call(content, LayoutScope.INSTANCE, target, composer, 0);
        composer.endGroup(false);
        Layouts.end(composer);
    }

    // AnimatedVisibility(visible) { content }: content runs in a column while visible.
    public static void visibility(boolean visible, ModifierChain modifier, Object content, NodeComposer composer) {
        composer.startReplaceGroup(visible ? KEY_VISIBLE : KEY_HIDDEN);
        if (visible) {
            Layouts.columnContent(composer, modifier, 0.0F, content);
        }
        composer.endGroup(false);
    }
}
