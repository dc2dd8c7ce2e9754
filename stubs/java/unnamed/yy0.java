// Stands in for kotlin.Pair under a third name (see LanguageOption).
package unnamed;

public final class yy0 extends OptionPair {
    public yy0(Object first, Object second) {
        super(first, second);
    }
}
