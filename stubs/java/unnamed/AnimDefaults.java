// Stand-in for Compose's default animation spec constants.
package unnamed;

public final class AnimDefaults {
    public static final DurationSpec DEFAULT_SPEC = new DurationSpec(300, 0, null);
}
