// Stand-in for the lambdas of Compose's slideInHorizontally (kind 0) and slideOutHorizontally (kind 1).
package unnamed;

public final class SlideOffset implements PreferenceCallback {
    public final PreferenceCallback offsetOfWidth;
    public final int kind;

    public SlideOffset(PreferenceCallback offsetOfWidth, int kind) {
        this.offsetOfWidth = offsetOfWidth;
        this.kind = kind;
    }

    // Takes the packed full size (width in the high 32 bits) and gives the packed offset (x, 0).
    @Override
    public Object invoke(Object size) {
        int width = (int) (((Long) size).longValue() >> 32);
        int x = ((Integer) offsetOfWidth.invoke(Integer.valueOf(width))).intValue();
        return Long.valueOf((long) x << 32);
    }
}
