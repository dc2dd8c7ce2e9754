// Stand-in for Compose's AnimationVector1D.
package unnamed;

public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    public int size() {
        return 1;
    }

    /**
     * The value comes before the index here, unlike AnimationVector1D.set(index, value).
     */
    public void set(float newValue, int index) {
        if (index == 0) {
            value = newValue;
        }
    }
}
