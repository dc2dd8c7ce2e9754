// Stand-in for Compose's Animatable of a Dp: the initial and current value and its vector converter.
package unnamed;

public final class DimensionValue {
    public float initial;
    public float current;
    public SharedLambda converter;
}
