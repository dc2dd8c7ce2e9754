// Stands in for Compose's CompositionLocalMap: the provided locals at one point of the tree, innermost first.
package unnamed;

public final class LocalMap implements LocalsMap, RequestArg {
    public static final LocalMap EMPTY = new LocalMap(null, null, null);

    public final LocalMap outer;
    public final LocalKey local;
    public final Object value;

    private LocalMap(LocalMap outer, LocalKey local, Object value) {
        this.outer = outer;
        this.local = local;
        this.value = value;
    }

    public LocalMap plus(ProvidedEntry entry) {
        return new LocalMap(this, entry.local, entry.value);
    }

    /** The innermost provided value, else the local's default. */
    public Object get(LocalKey key) {
        for (LocalMap map = this; map.local != null; map = map.outer) {
            if (map.local == key) {
                return map.value;
            }
        }
        return key.defaultValue();
    }
}
