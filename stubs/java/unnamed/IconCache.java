// Stands in for the lazily built backing fields of Icons.Outlined.Refresh, Palette and NotificationsActive.
package unnamed;

public final class IconCache {
    public static VectorIcon refreshIcon;
    public static VectorIcon paletteIcon;
    public static VectorIcon notificationsActiveIcon;
}
