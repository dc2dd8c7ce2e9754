/*
 * Exposes the primary, secondary and tertiary color roles as shared constants.
 */
package unnamed;

public abstract class ColorRoles {
  public static final ColorRole PRIMARY = ColorRole.PRIMARY;

  public static final ColorRole SECONDARY = ColorRole.SECONDARY;

  public static final ColorRole TERTIARY = ColorRole.TERTIARY;
}
