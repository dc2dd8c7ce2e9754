// Stands in for a library constant object carrying a float (AppUtils holds the -1 and 1 instances).
package unnamed;

public final class FloatValueB {
    public final float value;

    public FloatValueB(float value) {
        this.value = value;
    }
}
