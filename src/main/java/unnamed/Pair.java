package unnamed;

/**
 * Fields are final, but the referenced objects are not copied. Either value may be null.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
