// Stand-in for the lazily built Icons.Outlined.Palette backing field.
package unnamed;

public final class yd0 {
    public static VectorIcon a;
}
