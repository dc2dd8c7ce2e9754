// Stands in for Compose's State/MutableState: the root of every state name; ints via getIntValue.
package unnamed;

public interface ValueState {
    Object getValue();

    void setValue(Object value);

    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    default void setIntValue(int value) {
        setValue(value);
    }
}
