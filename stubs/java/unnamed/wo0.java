// Stand-in for the lazily built Icons.Outlined.NotificationsActive backing field.
package unnamed;

public final class wo0 {
    public static VectorIcon a;
}
