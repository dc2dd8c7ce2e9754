// Stand-in for Compose's SemanticsConfiguration.
package unnamed;

/**
 * Set stores each pair in properties.
 */
public final class SemanticConfig implements SemanticsSink {
    public final PropertyMap properties = new PropertyMap();

    @Override
    public void set(PropertyKey key, Object value) {
        properties.put(key, value);
    }
}
