package unnamed;

public final class StateFactory {
}
