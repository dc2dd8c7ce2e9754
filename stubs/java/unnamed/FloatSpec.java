// Stand-in for Compose's FloatExponentialDecaySpec.
package unnamed;

public final class FloatSpec {
    public float frictionMultiplier = 1.0f;

    // Where a fling starting at value with velocity comes to rest: value + velocity / (4.2 * friction).
    public float evaluate(float value, float velocity) {
        return value - velocity / (frictionMultiplier * -4.2f);
    }
}
