// Stands in for a merged Kotlin string-template helper (text followed by an int).
package unnamed;

public final class k2 {
    public static String i(String text, int value) {
        return text + value;
    }
}
