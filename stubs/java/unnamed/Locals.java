// Stand-in for app and Compose locals: the app's colour set and a list-valued local.
package unnamed;

public final class Locals {
    public static final StyleLocal LocalAppColors = DefaultLocals.of(AppColors.DEFAULT);
    public static final StyleLocal LIST_LOCAL = DefaultLocals.of(java.util.Collections.emptyList());
}
