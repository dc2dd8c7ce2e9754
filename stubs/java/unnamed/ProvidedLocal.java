// Stands in for Compose's StaticProvidableCompositionLocal; see LocalKey.
package unnamed;

public class ProvidedLocal extends ProvidableLocal {
    public ProvidedLocal(Object defaultFactory, int flags) {
        super(defaultFactory, flags);
    }
}
