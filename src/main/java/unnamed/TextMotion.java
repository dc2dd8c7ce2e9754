/*
 * Value type pairing an int mode with an animated flag. equals and hashCode both use both fields,
 * so a new instance with the same pair is interchangeable with Static or Animated.
 */
package unnamed;

public final class TextMotion {
    public final int mode;
    public final boolean animated;

    public static final TextMotion Static = new TextMotion(2, false /* animated */);
    public static final TextMotion Animated = new TextMotion(1, true /* animated */);

    public TextMotion(int mode, boolean animated) {
        this.mode = mode;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        return mode == ((TextMotion) other).mode && ((TextMotion) other).animated == animated;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(mode);
        result = result * 31 + Boolean.hashCode(animated);
        return result;
    }

    @Override
    public final String toString() {
        // Compares with equals rather than identity, so any other pair, such as mode 1 without
        // animation, prints Invalid.
        return equals(Static) ? "TextMotion.Static" : equals(Animated) ? "TextMotion.Animated" : "Invalid";
    }
}
