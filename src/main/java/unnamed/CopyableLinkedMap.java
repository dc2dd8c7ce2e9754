/*
 * Builds a LinkedMapBase holding every entry of another one.
 */
package unnamed;

public final class CopyableLinkedMap extends LinkedMapBase {

    public CopyableLinkedMap(LinkedMapBase other) {
        entries.putAll(other.entries);
    }
}
