// Stand-in for Compose's AnnotatedString (obfuscated name): e is the plain text.
package unnamed;

public final class hb {
    public final String e;

    public hb(String text) {
        this.e = text;
    }
}
