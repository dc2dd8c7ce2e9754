// Stands in for a kotlinx.coroutines internal state object carrying a flag (Empty(isActive)).
package unnamed;

public final class FlagHolder {
    public final boolean isActive;

    public FlagHolder(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
