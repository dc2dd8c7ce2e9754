// Stands in for kotlin.Unit; the one value is KotlinUnit.INSTANCE.
package unnamed;

public interface UnitValue {
    KotlinUnit INSTANCE = KotlinUnit.INSTANCE;
}
