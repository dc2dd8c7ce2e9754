package unnamed;

public final class UiUtils {
}
