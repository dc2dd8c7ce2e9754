// Stands in for a kotlinx.coroutines internal marker object carrying a count.
package unnamed;

public final class CountHolder {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
