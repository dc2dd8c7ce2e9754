// Stand-in for Compose's ripple colour and alpha last applied to a ripple drawable.
package unnamed;

public final class RippleState {
    public long color;
    public float alpha;
}
