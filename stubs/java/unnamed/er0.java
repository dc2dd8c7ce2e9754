// Stand-in for Compose's MultiParagraph (obfuscated name), answered from an Android text Layout.
package unnamed;

import android.text.Layout;

public final class er0 {
    public final Layout layout;

    public er0(Layout layout) {
        this.layout = layout;
    }

    // getLineForOffset
    public int d(int offset) {
        return layout.getLineForOffset(offset);
    }

    // getLineTop
    public float f(int line) {
        return layout.getLineTop(line);
    }

    // getLineBottom
    public float b(int line) {
        return layout.getLineBottom(line);
    }
}
