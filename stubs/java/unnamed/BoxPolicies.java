// Stand-in for Compose's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package unnamed;

public final class BoxPolicies {
    /**
     * propagateMinConstraints is ignored here, unlike Compose.
     */
    public static UiLayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayoutPolicy.box(alignment);
    }
}
