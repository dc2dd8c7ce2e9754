// Stand-in for Color.Black under its obfuscated name.
package unnamed;

public final class fk {
    public static final long b = ColorPalette.DEFAULT;
}
