// Stand-in for an R8-merged four-slot holder: Compose's text LayoutHelper (TextLayoutInfo) and AndroidX's SavedStateHandle maps (BundleSaver).
package unnamed;

import android.text.Layout;

public final class LayoutCache {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public LayoutCache(int kind) {
        this.kind = kind;
    }

    // Text layout (kind 0): the x position of a text offset on its line, first holding the Layout.
    public final float horizontalPosition(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) first;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        // An upstream offset at a line end belongs to the end of that line.
        int target = upstream && offset > 0 && offset == lineEnd ? offset : Math.min(offset, layout.getText().length());
        return primary ? layout.getPrimaryHorizontal(target) : layout.getSecondaryHorizontal(target);
    }

    // --- saved-state handle (helper k): first is the regular values map (key -> value), second the saved-state
    // providers, fourth the value holders; BundleSaver writes each current value back with putValue.
    public final void putValue(Object value, String key) {
        ((java.util.Map) first).put(key, value);
    }
    // --- end helper k
}
