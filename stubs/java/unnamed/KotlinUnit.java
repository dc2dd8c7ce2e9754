// Stands in for kotlin.Unit: one instance under all its names.
package unnamed;

public final class KotlinUnit implements UnitValue, Unit {
    public static final KotlinUnit INSTANCE = new KotlinUnit();

    private KotlinUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
