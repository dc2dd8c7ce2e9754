// Stand-in for Compose's LookaheadLayoutCoordinates of a lookahead delegate.
package unnamed;

public final class LookaheadHelper {
}
