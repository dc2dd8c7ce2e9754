// Stand-in for Compose's WordIterator: word boundaries of a text window around an offset.
package unnamed;

import java.text.BreakIterator;

public final class WordSegmenter {
    public final int kind;
    public CharSequence text;
    public BreakIterator iterator;
    public int start;
    public int end;

    public WordSegmenter(int kind) {
        this.kind = kind;
    }
}
