// Stand-in for Compose's LookaheadPassDelegate as the lookahead delegate sees it.
package unnamed;

public class LookaheadPass {
    public final AlignmentState alignments = new AlignmentState();
    public boolean layoutPending;

    public void markLayoutDirty() {
        layoutPending = true;
    }
}
