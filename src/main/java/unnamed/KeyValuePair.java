/*
 * Key and value accessors; matches calls equals on its own arguments, so a null key or value
 * throws.
 */
package unnamed;

public interface KeyValuePair {
    Object getKey();

    Object getValue();

    default boolean matches(Object key, Object value) {
        return key.equals(getKey()) && value.equals(getValue());
    }
}
