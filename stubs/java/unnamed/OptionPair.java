// Stands in for kotlin.Pair under a second name (see LanguageOption).
package unnamed;

public class OptionPair extends LanguageOption {
    public OptionPair(Object first, Object second) {
        super(first, second);
    }
}
