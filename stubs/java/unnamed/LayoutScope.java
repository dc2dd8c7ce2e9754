// Stand-in for the receiver scopes of Column, Row, Box and AnimatedContent content lambdas.
package unnamed;

public final class LayoutScope implements ColumnScope, ColumnLayoutScope, ContentTransitionScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
