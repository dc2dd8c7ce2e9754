// Stands in for a kotlinx.coroutines internal marker object carrying an int.
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
