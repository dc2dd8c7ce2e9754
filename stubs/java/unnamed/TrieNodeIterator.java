// Stands in for kotlinx.collections.immutable's TrieNodeKeysIterator/ValuesIterator (by kind).
package unnamed;

public final class TrieNodeIterator extends TrieNodeBaseIterator {
    public TrieNodeIterator(int kind) {
        super(kind);
    }
}
