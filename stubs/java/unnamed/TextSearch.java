// Stand-in for Kotlin's StringsKt.indexOf(CharSequence, Char, startIndex, ignoreCase) with its defaults mask.
package unnamed;

public final class TextSearch {
    // Mask bit 2 set means ignoreCase takes its default, false; clear means true.
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        boolean ignoreCase = (mask & 4) == 0;
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char at = text.charAt(i);
            if (at == c || ignoreCase && Character.toLowerCase(at) == Character.toLowerCase(c)) {
                return i;
            }
        }
        return -1;
    }
}
