// Stand-in for Color.copy(alpha = ...) (merged static).
package unnamed;

public final class Alphas {
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
