// Stand-in for R8-merged Compose foundation/runtime statics (clickable with interaction source, effects, key hash).
package unnamed;

public final class ComposeFunctions {
    // Clickable with an interaction source.
    // Compose's clickable(interactionSource, indication, enabled, role, onClick) with its defaults mask; the
    // stand-in has no ripple or role to show, so it is the renderer's click element.
    public static UiModifier toggleable(ModifierChain modifier, InteractionTracker interactions, IndicationSpec indication,
            boolean enabled, RoleSpec role, Object onClick, int mask) {
        return Modifiers.clickable(modifier, enabled, onClick);
    }

    // DisposableEffect and the compound key hash.
    /** DisposableEffect(key): effect (a Function1 of the scope) runs after the pass; its result's dispose when forgotten or the key changes. */
    public static void disposableEffect(Object key, Callback1 effect, NodeComposer composer) {
        Effects.disposable(effect, composer, key);
    }

    public static void viewEffect(Object firstKey, Object secondKey, Callback1 effect, NodeComposer composer) {
        Effects.disposable(effect, composer, firstKey, secondKey);
    }

    public static int currentKeyHash(NodeComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
