/*
 * Steps through the text at fixed 4000-character offsets, with spanEnd returning its argument
 * unchanged.
 */
package unnamed;

public final class OffsetSpanIterator extends SpanIterator {
    public final FixedLengthStrategy strategy;

    @Override
    public final int spanEnd(int i) {
        return i;
    }

    /** Spans are 4000 characters long; returns -1 once the text is exhausted. */
    @Override
    public final int nextSpanStart(int i) {
        // Example: with a 9000-character text, starts go 0, 4000, 8000, then -1 because 12000 is
        // not below 9000.
        int i2 = i + 4000;
        if (i2 < this.text.length()) {
            return i2;
        }
        return -1;
    }

    public OffsetSpanIterator(FixedLengthStrategy strategy, TextSplitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = strategy;
    }
}
