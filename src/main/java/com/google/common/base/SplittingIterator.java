package com.google.common.base;

import com.google.android.material.snackbar.MultiTypeCallback;
import com.google.common.collect.AbstractIterator;

import java.util.regex.Matcher;

/**
 * The app's own splitting iterator (not Guava's): gives the pieces of a text between separators,
 * one at a time. The separator is either one character a CharMatcher matches (the strategy's
 * target) or each match of a regex matcher.
 */
public final class SplittingIterator extends AbstractIterator<String> {
    private final CharSequence toSplit;
    private final CharMatcher charSeparator;
    private final Matcher regexSeparator;
    private int offset;

    /** Splits on single characters the strategy's CharMatcher matches, from position start. */
    public SplittingIterator(MultiTypeCallback strategy, Splitter splitter, CharSequence toSplit, int start) {
        this.toSplit = toSplit;
        this.charSeparator = (CharMatcher) strategy.target;
        this.regexSeparator = null;
        this.offset = start;
    }

    /** Splits on the matches of the regex matcher the callback wraps. */
    public SplittingIterator(Splitter splitter, CharSequence toSplit, MultiTypeCallback matcher) {
        this.toSplit = toSplit;
        this.charSeparator = null;
        this.regexSeparator = (Matcher) matcher.target;
        this.offset = 0;
    }

    @Override
    protected String computeNext() {
        // The piece starts where the last one ended; the search for its end may move further on.
        int pieceStart = offset;
        while (offset != -1) {
            int end;
            int separatorStart = separatorStart(offset);
            if (separatorStart == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorStart;
                offset = separatorEnd(separatorStart);
            }
            if (offset == pieceStart) {
                // An empty match where the piece begins: search again one character further on,
                // or the same empty piece would come back for ever.
                offset++;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            return toSplit.subSequence(pieceStart, end).toString();
        }
        return endOfData();
    }

    private int separatorStart(int from) {
        if (charSeparator != null) {
            return charSeparator.indexIn(toSplit, from);
        }
        return regexSeparator.find(from) ? regexSeparator.start() : -1;
    }

    private int separatorEnd(int separatorStart) {
        return charSeparator != null ? separatorStart + 1 : regexSeparator.end();
    }
}
