// Stands in for kotlin.Unit under its obfuscated name; the one value is KotlinUnit.INSTANCE.
package unnamed;

public interface iq1 {
    KotlinUnit a = KotlinUnit.INSTANCE;
}
