// Stand-in for Compose's lookahead Placeable (placed at a packed int offset).
package unnamed;

public interface LookaheadPlaceable extends MeasuredPlaceable {
}
