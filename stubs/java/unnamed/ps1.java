// Stand-in for Compose's PathBuilder under its obfuscated names (w moveTo, k curveTo, l curveToRelative, z/A reflective curves, r/s horizontal lines, I vertical line, u/v lines, h close).
package unnamed;

import java.util.ArrayList;

public class ps1 {
    public final ArrayList<Object> e = new ArrayList<>(32);

    public ps1(int defaults) {
    }

    public final void w(float x, float y) {
        e.add(new vz0(x, y));
    }

    public final void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        e.add(new PathStep('C', x1, y1, x2, y2, x3, y3));
    }

    public final void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        e.add(new PathStep('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void z(float x1, float y1, float x2, float y2) {
        e.add(new PathStep('S', x1, y1, x2, y2));
    }

    public final void A(float dx1, float dy1, float dx2, float dy2) {
        e.add(new PathStep('s', dx1, dy1, dx2, dy2));
    }

    public final void r(float x) {
        e.add(new PathStep('H', x));
    }

    public final void s(float dx) {
        e.add(new PathStep('h', dx));
    }

    public final void I(float dy) {
        e.add(new PathStep('v', dy));
    }

    public final void u(float x, float y) {
        e.add(new PathStep('L', x, y));
    }

    public final void v(float dx, float dy) {
        e.add(new PathStep('l', dx, dy));
    }

    public final void h() {
        e.add(new PathStep('Z'));
    }
}
