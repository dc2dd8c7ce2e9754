// Stand-in for Compose's RoundedCorner copy of a display corner: position 0-3, radius and centre.
package unnamed;

import android.graphics.Point;

public final class RoundedCornerInfo {
    public int position;
    public int radius;
    public Point center;
}
