// Stand-in for Compose's PathBuilder (named calls) and, under the same merged name, a popup position provider.
package unnamed;

import java.util.ArrayList;

public final class GeometryHelper extends ps1 {
    public final ArrayList<Object> nodes = e;

    public GeometryHelper(int defaults) {
        super(defaults);
    }

    public void moveTo(float x, float y) {
        w(x, y);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        k(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        l(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        A(dx1, dy1, dx2, dy2);
    }

    public void horizontalLineToRelative(float dx) {
        s(dx);
    }

    public void verticalLineTo(float y) {
        e.add(new PathStep('V', y));
    }

    public void lineTo(float x, float y) {
        u(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        v(dx, dy);
    }

    public void close() {
        h();
    }

    // Popups show as dialogs here; the position is the anchor's top-left corner (packed x << 32 | y).
    public long calculatePosition(AnchorBounds anchorBounds, long windowSize, DirectionMode direction, long popupContentSize) {
        return ((long) anchorBounds.left << 32) | (anchorBounds.top & 0xffffffffL);
    }
}
