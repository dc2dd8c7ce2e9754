// Stands in for the String concatenation helper kotlin emits (String.plus).
package unnamed;

public final class StringHelpers {
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
