// Stand-in for merged Compose statics: materialize (Composer.materialize); the link contents are app pieces.
package unnamed;

public final class ModifierSupport {
    public static UiModifier materialize(NodeComposer composer, ModifierChain modifier) {
        return UiModifier.of(modifier);
    }
    // Link labels of the sign-in pages.
    public static final ComposableLambda LOGIN_LINK_CONTENT = new ComposableLambda(1457931274, new ActivityContentLambda(10));
    public static final ComposableLambda LOGIN_EMAIL_LINK_CONTENT = new ComposableLambda(-1917412309, new ActivityContentLambda(11));
    public static final ComposableLambda VERIFY_LINK_CONTENT = new ComposableLambda(-752341570, new ActivityContentLambda(12));
}
