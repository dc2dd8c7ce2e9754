/*
 * Extends RippleDrawable so that isProjected reports true only while getDirtyBounds delegates to
 * the superclass. Any isProjected call made during that super call sees the flag; at all other
 * times it is false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {

    public unnamed.RippleState rippleState;

    public boolean boundsPending;
    public boolean projected;

    @Override
    public final Rect getDirtyBounds() {
        // With boundsPending set, the flag is not raised. In either case it is cleared again after
        // the super call.
        if (!boundsPending) {
            projected = true;
        }
        Rect bounds = super.getDirtyBounds();
        projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }

    public ProjectedRippleDrawable(ColorStateList color, Drawable content, Drawable mask) {
        super(color, content, mask);
    }
}
