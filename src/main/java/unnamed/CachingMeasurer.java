/*
 * Wraps a GeometryHelper position calculation in a one-entry cache keyed on the last anchor
 * bounds, window size, direction and popup content size.
 */
package unnamed;

public final class CachingMeasurer implements PositionCalculator {
    /**
     * Does the real calculation on every cache miss, so it must be set before the first call.
     */
    public GeometryHelper delegate;
    public AnchorBounds lastAnchor;
    /**
     * Holds the boxed window size from the last miss; lastEnd holds the boxed popup content size.
     */
    public PackedSize lastStart;
    public DirectionMode lastOwner;
    public PackedSize lastEnd;
    public PackedOffset lastResult;

    // Reuses the last result while the inputs stay the same.
    @Override
    public final long calculatePosition(AnchorBounds anchorBounds, long windowSize, DirectionMode direction, long popupContentSize) {
        // A hit needs the anchor bounds, both packed sizes and the direction to match. The first
        // call always misses.
        PackedOffset cachedResult = this.lastResult;
        if (cachedResult != null) {
            PackedSize startSize = this.lastStart;
            boolean sameStart = startSize == null ? false : PackedSize.valuesEqual(startSize.packed, windowSize);
            if (sameStart && this.lastOwner == direction && anchorBounds.equals(this.lastAnchor)) {
                PackedSize endSize = this.lastEnd;
                if (endSize != null ? PackedSize.valuesEqual(endSize.packed, popupContentSize) : false) {
                    return cachedResult.packed;
                }
            }
        }
        long position = this.delegate.calculatePosition(anchorBounds, windowSize, direction, popupContentSize);
        // All five fields are replaced together after a miss, so the cache describes the most
        // recent calculation.
        this.lastAnchor = anchorBounds;
        this.lastStart = PackedSize.box(windowSize);
        this.lastOwner = direction;
        this.lastEnd = PackedSize.box(popupContentSize);
        this.lastResult = PackedOffset.box(position);
        return position;
    }
}
