// Stands in for Compose's MutableState (obfuscated name).
package unnamed;

public interface ms0 extends ValueState {
}
