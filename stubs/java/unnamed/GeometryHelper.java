// Stand-in for Compose's PathBuilder and, under the same merged name, a popup position provider.
package unnamed;

import java.util.ArrayList;

public final class GeometryHelper {
    public final ArrayList<Object> nodes = new ArrayList<>(32);

    public GeometryHelper(int defaults) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathStep('C', x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathStep('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathStep('S', x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathStep('s', dx1, dy1, dx2, dy2));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new PathStep('H', x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathStep('h', dx));
    }

    public void verticalLineTo(float y) {
        nodes.add(new PathStep('V', y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathStep('v', dy));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathStep('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathStep('l', dx, dy));
    }

    public void close() {
        nodes.add(new PathStep('Z'));
    }

    // Popups show as dialogs here; the position is the anchor's top-left corner (packed x << 32 | y).
    public long calculatePosition(AnchorBounds anchorBounds, long windowSize, DirectionMode direction, long popupContentSize) {
        // Ignores windowSize, direction and popupContentSize, so the popup is never shifted to fit
        // the window or mirrored for right-to-left layouts, as Compose's alignment-based providers
        // do.
        return ((long) anchorBounds.left << 32) | (anchorBounds.top & 0xffffffffL);
    }
}
