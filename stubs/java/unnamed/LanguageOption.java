// Stands in for kotlin.Pair. One pair type under two names: LanguageOption <- OptionPair. A list that is
// read under several names (ComposeMainActivity.languageOptions) must hold OptionPair instances.
package unnamed;

import java.io.Serializable;

public class LanguageOption implements Serializable {
    public final Object first;
    public final Object second;
    /** Same value as first (the languageOptions readers call it code). */
    public final Object code;

    public LanguageOption(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.code = first;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LanguageOption && ObjectUtils.areEqual(first, ((LanguageOption) other).first)
                && ObjectUtils.areEqual(second, ((LanguageOption) other).second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
