package unnamed;

public final class Surfaces {
}
