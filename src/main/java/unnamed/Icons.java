/*
 * Holds shared composable lambdas built once at class load, each wrapping an ActivityContentLambda
 * or StoreNameContent of the given kind.
 */
package unnamed;

public final class Icons {
    // User-center labels.
    public static final ComposableLambda logoutLabel = new ComposableLambda(-1566133046, new ActivityContentLambda(14));
    // Business-profile panels.
    public static final ComposableLambda warningIcon = new ComposableLambda(-1529188600, new StoreNameContent(0));
    public static final ComposableLambda alertIcon = new ComposableLambda(-1527067735, new StoreNameContent(2));
}
