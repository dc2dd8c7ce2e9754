// The app's own colour set (Locals.LocalAppColors): running, idle and border surface colours.
package unnamed;

public final class AppColors {
    public static final AppColors DEFAULT = new AppColors();

    public long primary = Colors.argb(0xFFE8F1FD);
    public long muted = Colors.argb(0xFFF1F3F6);
    public long surface = Colors.argb(0xFFB0B4BA);
}
