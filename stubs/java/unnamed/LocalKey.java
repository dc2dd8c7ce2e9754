// Stands in for Compose's CompositionLocal: a key whose value is the innermost provided one, else its default.
package unnamed;

public class LocalKey {
    public final Object defaultFactory;
    public final int flags;
    // The mutation policy (compositionLocalOf); unused by the stand-in.
    public Object policy;
    private boolean defaultMade;
    private Object defaultValue;

    public LocalKey(Object defaultFactory, int flags) {
        this.defaultFactory = defaultFactory;
        this.flags = flags;
    }

    /** The default, made once by the factory (a Function0). */
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : ((SupplierFn) defaultFactory).invoke();
            defaultMade = true;
        }
        return defaultValue;
    }

    /** Sets the default directly, for locals whose default is a plain value. */
    public synchronized LocalKey withDefault(Object value) {
        defaultValue = value;
        defaultMade = true;
        return this;
    }

    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }

    public ProvidedEntry provide(Object value) {
        return provides(value);
    }
}
