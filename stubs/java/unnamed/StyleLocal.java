// Stands in for Compose's DynamicProvidableCompositionLocal: the one concrete local class, so each local fits every local name.
package unnamed;

public final class StyleLocal extends ProvidedLocal {
    public StyleLocal(Object defaultFactory, int flags) {
        super(defaultFactory, flags);
    }
}
