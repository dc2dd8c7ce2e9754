// Stand-in for Color.copy(alpha = ...) under another merged name.
package unnamed;

public final class ColorUtils {
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
