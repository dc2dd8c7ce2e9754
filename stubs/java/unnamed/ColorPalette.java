// Stand-in for Color.Black (the default vector icon fill).
package unnamed;

public final class ColorPalette {
    public static final long DEFAULT = Colors.argb(0xFF000000);
}
