// Stand-in for Compose's TextLayoutResult (obfuscated name): b is its MultiParagraph.
package unnamed;

public final class om1 {
    public final er0 b;

    public om1(er0 paragraph) {
        this.b = paragraph;
    }

    // getLineLeft
    public float d(int line) {
        return b.layout.getLineLeft(line);
    }

    // getLineRight
    public float e(int line) {
        return b.layout.getLineRight(line);
    }
}
