// Stand-in for Compose's LookaheadAlignmentLines owner link of a lookahead delegate.
package unnamed;

public final class AlignmentTracker implements AlignmentSource {
    public LookaheadWrapperNode lookahead;
}
