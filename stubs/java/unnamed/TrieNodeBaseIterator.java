// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator (one level of a trie iteration path).
package unnamed;

public abstract class TrieNodeBaseIterator {
    /** 0 keys, 1 entries, 2 values. */
    public final int kind;

    public TrieNodeBaseIterator(int kind) {
        this.kind = kind;
    }
}
