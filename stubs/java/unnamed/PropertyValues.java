// Stand-in for Compose's ContentType.Companion values.
package unnamed;

public final class PropertyValues {
    public static final Object EXCLUDED = "ContentType.Excluded";
}
