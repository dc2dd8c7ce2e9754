// Stand-in for Compose's AnimatedContent: the target shows at once, with no animation.
package unnamed;

public final class Animated {
    // AnimatedContent: the content for the current target, in a group keyed by the target so each target keeps its own state.
    public static void content(Object target, ModifierChain modifier, Object content, NodeComposer composer) {
        Layouts.box(composer, Modifiers.fillWidth(modifier));
        composer.startReplaceGroup(target == null ? 0 : target.hashCode());
        // AnimatedContentScope.(target) -> Unit: (scope, target, composer, changed), fitted to the lambda's arity.
        ComposableLambda.call(content, LayoutScope.INSTANCE, target, composer, 0);
        composer.endGroup(false);
        Layouts.end(composer);
    }
}
