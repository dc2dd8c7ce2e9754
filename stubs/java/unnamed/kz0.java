// Stands in for Compose's MutableState (obfuscated name).
package unnamed;

public interface kz0 extends ms0 {
}
