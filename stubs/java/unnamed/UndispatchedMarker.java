// Stands in for kotlinx.coroutines.UndispatchedMarker: an element that is its own key.
package unnamed;

public final class UndispatchedMarker implements ContextElement, ContextKey {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    @Override
    public ContextKey getKey() {
        return this;
    }
}
