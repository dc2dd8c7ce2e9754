// Stands in for kotlin.text.StringsKt.isBlank under a merged name.
package unnamed;

public final class StrategyApplicable {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
