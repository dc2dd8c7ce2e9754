// Stand-in for Compose's boxed Color (the value class box) and its helpers.
package unnamed;

public final class ColorValue extends Colors {
    public static final long TRANSPARENT = 0L;

    public ColorValue(long value) {
        this.value = value;
    }

    public static ColorValue box(long value) {
        return new ColorValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Colors && ((Colors) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
