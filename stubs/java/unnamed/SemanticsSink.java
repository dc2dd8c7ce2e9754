// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsSink {
    void set(PropertyKey key, Object value);
}
