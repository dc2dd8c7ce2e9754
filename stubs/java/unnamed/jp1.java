// Stands in for kotlinx.collections.immutable's TrieNodeKeysIterator/ValuesIterator (by kind).
package unnamed;

public final class jp1 extends ip1 {
    public jp1(int kind) {
        super(kind);
    }
}
