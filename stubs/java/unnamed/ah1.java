// Stands in for kotlin.text.StringsKt (contains(char) and take(n)) under an obfuscated name.
package unnamed;

public final class ah1 {
    public static boolean J(CharSequence text, char ch) {
        return text.toString().indexOf(ch) >= 0;
    }

    /** The first n characters (all of them when shorter). */
    public static String U(String text, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.substring(0, Math.min(n, text.length()));
    }
}
