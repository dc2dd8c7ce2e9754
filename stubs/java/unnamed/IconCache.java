// Stand-in for the lazily built Icons.Outlined.Refresh backing field.
package unnamed;

public final class IconCache {
    public static VectorIcon refreshIcon;
}
