package unnamed;

public final class TokenStore {
}
