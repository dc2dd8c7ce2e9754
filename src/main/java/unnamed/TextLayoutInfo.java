/*
 * Wraps an Android text Layout with extra padding and last-line adjustments. It reports line
 * positions, heights, baselines and horizontal offsets that include them. Horizontal queries go
 * through a per-paragraph LayoutCache and word boundaries through a WordSegmenter. Both are
 * created on first use, published after a store fence, and reused afterwards.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

public final class TextLayoutInfo {
    public Layout layout;
    public TextPaint paint;
    public int lineCount;
    public TextUtils.TruncateAt ellipsize;
    public boolean isLastLineEllipsized;
    public float lastLineExtraTop;
    public float lastLineExtraBottom;
    public boolean isRtl;
    public int paddingTop;
    public int paddingBottom;
    public int extraPadding;
    public Rect bounds;
    /**
     * When set, the last line's bottom and baseline come from these metrics instead of from the
     * layout.
     */
    public Paint.FontMetricsInt fontMetrics;
    public TextSpan[] spans;
    public WordSegmenter wordSegmenter;
    public LayoutCache lineCache;

    public final float getLineTopWithPadding(int i) {
        return this.layout.getLineTop(i) + (i == 0 ? 0 : this.paddingTop);
    }

    public final float getLineBottomWithPadding(int i) {
        Layout layout = this.layout;
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        int i2 = this.lineCount;
        // For the last line with font metrics, the bottom is the previous line's bottom plus the
        // metrics' bottom. Otherwise paddingTop is added, and paddingBottom is added on the last
        // line too.
        if (i == i2 - 1 && fontMetricsInt != null) {
            return layout.getLineBottom(i - 1) + fontMetricsInt.bottom;
        }
        return this.paddingTop + layout.getLineBottom(i) + (i == i2 + (-1) ? this.paddingBottom : 0);
    }

    public final float getLineHeight(int i) {
        return getLineBottomWithPadding(i) - getLineTopWithPadding(i);
    }

    public final int getHeight() {
        // When the last line is ellipsized, the height ends at that line's bottom instead of the
        // layout's full height; all three paddings are then added.
        return (this.isLastLineEllipsized ? this.layout.getLineBottom(this.lineCount - 1) : this.layout.getHeight()) + this.paddingTop + this.paddingBottom + this.extraPadding;
    }

    public final float getLastLineExtra(int i) {
        if (i == this.lineCount - 1) {
            return this.lastLineExtraTop + this.lastLineExtraBottom;
        }
        return 0.0f;
    }

    public final float getPrimaryHorizontal(int i, boolean z) {
        // The cache gives the raw position, and the line found for the offset decides whether the
        // last-line extra is added.
        return getLastLineExtra(getLineForOffsetClamped(i)) + getLineCache().horizontalPosition(i, true, z);
    }

    public final float getSecondaryHorizontal(int i, boolean z) {
        return getLastLineExtra(getLineForOffsetClamped(i)) + getLineCache().horizontalPosition(i, false, z);
    }

    public final int getLineForOffsetClamped(int i) {
        int i2 = this.lineCount;
        if (i2 <= 0) {
            return 0;
        }
        int lineForOffset = this.layout.getLineForOffset(i);
        int i3 = i2 - 1;
        return lineForOffset > i3 ? i3 : lineForOffset;
    }

    public final int getLineEndOffset(int i) {
        Layout layout = this.layout;
        ThreadLocal threadLocal = LayoutUtils.THREAD_CACHE;
        // When a line is ellipsized at the end, all the remaining text counts as part of it, so
        // the end is the text length rather than the layout's line end.
        return (layout.getEllipsisCount(i) <= 0 || this.ellipsize != TextUtils.TruncateAt.END) ? layout.getLineEnd(i) : layout.getText().length();
    }

    public final float getLineBaseline(int i) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        // On the last line with metrics, the baseline is the padded top minus the ascent. Ascent
        // is negative in font metrics, so a top of 40 and an ascent of -12 give 52 before
        // paddingTop is added.
        return this.paddingTop + ((i != this.lineCount - 1 || fontMetricsInt == null) ? this.layout.getLineBaseline(i) : getLineTopWithPadding(i) - fontMetricsInt.ascent);
    }

    public final WordSegmenter getWordBoundaries() {
        Layout layout = this.layout;
        WordSegmenter segmenter = this.wordSegmenter;
        if (segmenter != null) {
            return segmenter;
        }
        CharSequence text = layout.getText();
        int length = this.layout.getText().length();
        Locale l = this.paint.getTextLocale();
        WordSegmenter segmenter2 = new WordSegmenter(1);
        segmenter2.text = text;
        if (text.length() < 0) {
            InputChecks.fail("input start index is outside the CharSequence");
        }
        if (length < 0 || length > text.length()) {
            InputChecks.fail("input end index is outside the CharSequence");
        }
        BreakIterator wordInstance = BreakIterator.getWordInstance(l);
        segmenter2.iterator = wordInstance;
        // The range covers the whole text: start is 0, and end is the text length because length
        // already equals text.length().
        segmenter2.start = Math.max(0, -50);
        segmenter2.end = Math.min(text.length(), length + 50);
        wordInstance.setText(new TextCharIterator(text, length));
        VarHandle.storeStoreFence();
        this.wordSegmenter = segmenter2;
        return segmenter2;
    }

    public final LayoutCache getLineCache() {
        LayoutCache layoutCache = this.lineCache;
        if (layoutCache != null) {
            return layoutCache;
        }
        Layout layout = this.layout;
        LayoutCache layoutCache2 = new LayoutCache(0);
        layoutCache2.first = layout;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Collect the end offset of every paragraph (text up to and including each '\n').
        do {
            // For "ab\ncd" the list becomes [3, 5]. Empty text gives [0], and text ending in a
            // newline adds no empty trailing paragraph.
            i = TextSearch.indexOf(layout.getText(), '\n', i, 4);
            if (i < 0) {
                i = layout.getText().length();
            } else {
                i++;
            }
            arrayList.add(Integer.valueOf(i));
        } while (i < layout.getText().length());
        layoutCache2.second = arrayList;
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList2.add(null);
        }
        // third and fourth hold per-paragraph slots of the same length as the offsets list,
        // starting as null entries and false flags.
        layoutCache2.third = arrayList2;
        layoutCache2.fourth = new boolean[arrayList.size()];
        arrayList.size();
        VarHandle.storeStoreFence();
        this.lineCache = layoutCache2;
        return layoutCache2;
    }
}
