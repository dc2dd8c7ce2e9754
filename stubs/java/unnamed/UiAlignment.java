// Stand-in for Compose's Alignment values; gravity is the matching android.view.Gravity.
package unnamed;

import android.view.Gravity;

/**
 * Unlike Compose, horizontal, vertical and two-way alignments here share one type.
 */
public final class UiAlignment implements CrossAlignment, VerticalAlignment {
    public static final UiAlignment START = new UiAlignment(Gravity.START);
    public static final UiAlignment TOP = new UiAlignment(Gravity.TOP);
    public static final UiAlignment CENTER_VERTICAL = new UiAlignment(Gravity.CENTER_VERTICAL);
    public static final UiAlignment CENTER_HORIZONTAL = new UiAlignment(Gravity.CENTER_HORIZONTAL);
    public static final UiAlignment CENTER = new UiAlignment(Gravity.CENTER);
    public static final UiAlignment TOP_START = new UiAlignment(Gravity.TOP | Gravity.START);

    public final int gravity;

    public UiAlignment(int gravity) {
        this.gravity = gravity;
    }
}
