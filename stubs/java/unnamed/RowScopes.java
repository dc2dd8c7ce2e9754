// Stand-in for RowScope.weight(1f) (merged static).
package unnamed;

public final class RowScopes {
    public static UiModifier weighted() {
        return new WeightModifier(1.0F, true);
    }
}
