// Stands in for kotlin.text.StringsKt.replace(String, String, String) with ignoreCase false.
package unnamed;

public final class StringHelper {
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
