package unnamed;

/** Composable singletons of the user-center panel: registerLabel is the register button's label. */
public final class UserCenterSingletons {
    public static final ComposableLambda registerLabel = new ComposableLambda(-1208493161, new ActivityContentLambda(13));
}
