// Stands in for kotlin.Pair (see LanguageOption).
package unnamed;

public class OptionPair extends LanguageOption {
    public OptionPair(Object first, Object second) {
        super(first, second);
    }
}
