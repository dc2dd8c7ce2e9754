// Stand-in for the shared default of Compose's lookahead coordinates.
package unnamed;

public final class LookaheadHelperHolder {
    public static final LookaheadHelper shared = new LookaheadHelper();
}
