// Stands in for kotlinx.coroutines.internal.Symbol: a named marker compared by identity.
package unnamed;

public final class TokenHolder {
    public final String symbol;

    public TokenHolder(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
