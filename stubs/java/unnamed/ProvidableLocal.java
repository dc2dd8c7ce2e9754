// Stands in for Compose's ProvidableCompositionLocal; see LocalKey.
package unnamed;

public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(Object defaultFactory, int flags) {
        super(defaultFactory, flags);
    }
}
