// Stand-in for Compose's Arrangement object.
package unnamed;

public final class Arrangements {
    public static final UiArrangement horizontalStart = new UiArrangement(0.0F);
    /**
     * One object for start and top, unlike Compose's separate arrangements.
     */
    public static final UiArrangement verticalTop = horizontalStart;
    public static final UiArrangement DEFAULT = horizontalStart;

    public static UiArrangement spacedBy(float dp) {
        return new UiArrangement(dp);
    }
}
