// Stand-in for Compose's PopupPositionProvider.
package unnamed;

public interface PositionCalculator {
    long calculatePosition(AnchorBounds anchorBounds, long windowSize, DirectionMode direction, long popupContentSize);
}
