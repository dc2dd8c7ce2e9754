package unnamed;

public final class AppHelpers {
}
