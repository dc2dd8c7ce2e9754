// Stands in for kotlin.text.StringsKt (contains(char) and take(n)).
package unnamed;

public final class StringsKt {
    public static boolean contains(CharSequence text, char ch) {
        return text.toString().indexOf(ch) >= 0;
    }

    /** The first n characters (all of them when shorter). */
    public static String take(String text, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.substring(0, Math.min(n, text.length()));
    }
}
