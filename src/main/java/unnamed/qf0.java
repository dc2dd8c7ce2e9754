package unnamed;

/** Composable singletons of the user-center panel under their obfuscated name: p is the register button's label. */
public final class qf0 {
    public static final ComposableLambda p = new ComposableLambda(-1208493161, new ActivityContentLambda(13));
}
