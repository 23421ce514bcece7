/*
 * Lazily splits a character sequence into strings at each character matched by the splitter's
 * delimiter predicate, finding one token per hasNext call. hasNext buffers the next token in
 * nextToken, and next hands it out and clears it. searchStart records where the following scan
 * begins and is -1 once the end has been passed. Consecutive delimiters produce empty strings:
 * "a,,b" with a comma delimiter gives "a", "", "b".
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedStringIterator implements Iterator {
    public final TextSplitter splitter;
    public int state;
    public String nextToken;
    public int searchStart;
    public int remaining;
    public final CharSequence sequence;

    /**
     * The second splitter argument is not stored. remaining starts at Integer.MAX_VALUE, which
     * leaves the token count practically unlimited.
     */
    public DelimitedStringIterator(TextSplitter splitter, TextSplitter ignored, CharSequence sequence) {
        this.splitter = splitter;
        this.state = 2;
        this.searchStart = 0;
        this.remaining = Integer.MAX_VALUE;
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 4) {
            int ordinal = EnumSupport.ordinalOf(state);
            if (ordinal != 0) {
                if (ordinal != 2) {
                    // State 4 marks a search in progress, and a hasNext call that finds it reports
                    // an illegal state through ErrorReporter. The search ends in state 1 with a
                    // buffered token, or in state 3 when the input is exhausted.
                    this.state = 4;
                    int start = this.searchStart;
                    String next;
                    while (true) {
                        int segmentEnd = this.searchStart;
                        // A searchStart of -1 means the last token was already produced, so the
                        // iterator is finished.
                        if (segmentEnd == -1) {
                            this.state = 3;
                            next = null;
                            break;
                        }
                        CharPredicate delimiter = (CharPredicate) this.splitter.delimiter;
                        CharSequence sequence = this.sequence;
                        int length = sequence.length();
                        IndexChecks.checkIndex(segmentEnd, length);
                        // Find the next delimiter position, or -1 if none is left
                        while (true) {
                            if (segmentEnd >= length) {
                                segmentEnd = -1;
                                break;
                            }
                            if (delimiter.matches(sequence.charAt(segmentEnd))) {
                                break;
                            }
                            segmentEnd++;
                        }
                        // With no delimiter left, the token runs to the end and searchStart
                        // becomes -1, so the next call stops. Otherwise scanning resumes just past
                        // the delimiter.
                        if (segmentEnd == -1) {
                            segmentEnd = sequence.length();
                            this.searchStart = -1;
                        } else {
                            this.searchStart = segmentEnd + 1;
                        }
                        int nextStart = this.searchStart;
                        if (nextStart == start) {
                            nextStart++;
                            this.searchStart = nextStart;
                            if (nextStart > sequence.length()) {
                                this.searchStart = -1;
                            }
                            continue;
                        }
                        if (start < segmentEnd) {
                            sequence.charAt(start);
                        }
                        if (segmentEnd > start) {
                            sequence.charAt(segmentEnd - 1);
                        }
                        int remaining = this.remaining;
                        // When the counter reaches 1, the rest of the sequence is returned as the
                        // final token, whatever delimiters it still holds.
                        if (remaining == 1) {
                            segmentEnd = sequence.length();
                            this.searchStart = -1;
                            if (segmentEnd > start) {
                                sequence.charAt(segmentEnd - 1);
                            }
                        } else {
                            this.remaining = remaining - 1;
                        }
                        next = sequence.subSequence(start, segmentEnd).toString();
                        break;
                    }
                    this.nextToken = next;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        ErrorReporter.illegalState();
        return false;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // State 2 makes the following hasNext search again, and clearing nextToken drops the
            // reference to the handed-out string.
            this.state = 2;
            String result = this.nextToken;
            this.nextToken = null;
            return result;
        }
        // Called when no token is left.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
