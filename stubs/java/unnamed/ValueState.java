// Stands in for Compose's State/MutableState (renamed): the root of every state name; ints via getIntValue/g.
package unnamed;

public interface ValueState {
    Object getValue();

    void setValue(Object value);

    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    default int g() {
        return getIntValue();
    }

    default void setIntValue(int value) {
        setValue(value);
    }
}
