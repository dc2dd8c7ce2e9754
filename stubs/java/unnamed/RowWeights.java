// Stand-in for RowScope.weight(1f) under another merged name.
package unnamed;

public final class RowWeights {
    public static UiModifier fillRemaining() {
        return new WeightModifier(1.0F, true);
    }
}
