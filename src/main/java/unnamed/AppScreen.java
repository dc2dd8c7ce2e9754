package unnamed;

/**
 * A screen the activity's screen host can show: a top-level section (ChatMode) or a sign-in page
 * (AuthPage). ComposeMainActivity.getScreen() returns one, and AnimatedContent keys on it.
 */
public interface AppScreen {
    String title();
}
