// Stand-in for Compose's CharSequenceCharacterIterator: a CharacterIterator over text[0, end).
package unnamed;

import java.text.CharacterIterator;

/**
 * Unlike Compose's CharSequenceCharacterIterator, which takes a start index, the range here always
 * begins at 0, so first, previous, getBeginIndex and the setIndex check all use 0.
 */
public final class TextCharIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int index;

    public TextCharIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
    }

    @Override
    public char first() {
        index = 0;
        return current();
    }

    @Override
    public char last() {
        index = end == 0 ? 0 : end - 1;
        return current();
    }

    @Override
    public char current() {
        return index < end ? text.charAt(index) : DONE;
    }

    @Override
    public char next() {
        if (index >= end - 1) {
            index = end;
            return DONE;
        }
        return text.charAt(++index);
    }

    @Override
    public char previous() {
        if (index <= 0) {
            return DONE;
        }
        return text.charAt(--index);
    }

    @Override
    public char setIndex(int position) {
        if (position < 0 || position > end) {
            throw new IllegalArgumentException("invalid position " + position);
        }
        index = position;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return end;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object clone() {
        TextCharIterator copy = new TextCharIterator(text, end);
        copy.index = index;
        return copy;
    }
}
