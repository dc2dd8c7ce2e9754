// Stands in for kotlin.Unit (renamed); the one value is KotlinUnit.INSTANCE.
package unnamed;

public interface Unit {
    KotlinUnit INSTANCE = KotlinUnit.INSTANCE;
}
