package unnamed;

/**
 * A mutable box for one value. The int names the holder's use (24: the reply service's
 * generation counter) and the flag is kept for callers that pass it.
 */
public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public final Object getValue() {
        return value;
    }
}
