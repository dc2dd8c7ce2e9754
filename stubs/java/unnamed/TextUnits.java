// Stand-in for TextUnit.Unspecified (a packed NaN TextUnit).
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0x7FC00000L;
}
