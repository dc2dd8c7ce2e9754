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

    // Text layout (kind 0): the x position of a text offset, first holding the Layout. The platform
    // layout places an offset at a line break on the following line whichever way it is approached.
    public final float horizontalPosition(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) first;
        int target = Math.min(Math.max(offset, 0), layout.getText().length());
        return primary ? layout.getPrimaryHorizontal(target) : layout.getSecondaryHorizontal(target);
    }

    // SavedStateHandle.
    /** Stores value under key in the regular values map (first). */
    public final void putValue(Object value, String key) {
        ((java.util.Map) first).put(key, value);
    }
}
