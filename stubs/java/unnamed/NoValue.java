// Stands in for kotlinx.coroutines.internal's NULL marker: a state holder's "no value yet".
package unnamed;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
