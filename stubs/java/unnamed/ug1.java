// Stands in for Compose's ProvidableCompositionLocal (obfuscated name); see LocalKey.
package unnamed;

public class ug1 extends ProvidedLocal {
    public ug1(Object defaultFactory, int flags) {
        super(defaultFactory, flags);
    }
}
