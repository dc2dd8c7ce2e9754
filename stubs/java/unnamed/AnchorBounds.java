// Stand-in for Compose's IntRect (the anchor bounds a popup is positioned against).
package unnamed;

public final class AnchorBounds {
    /**
     * These fields can be reassigned here, unlike Compose's IntRect, whose coordinates are
     * read-only.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    public AnchorBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnchorBounds)) return false;
        AnchorBounds that = (AnchorBounds) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }
}
