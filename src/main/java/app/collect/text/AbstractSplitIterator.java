/*
 * Lazily splits a character sequence into strings: computeNext asks the subclass where the next
 * separator starts and ends, returns the text before it, and moves offset past it. The offset
 * field carries the resume point between calls and becomes -1 after the final piece. The limit
 * field counts down, so the last allowed piece takes all of the remaining input.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzx;

import javax.annotation.CheckForNull;

public abstract class AbstractSplitIterator extends ComputingIterator {
    public final CharSequence toSplit;
    public final zzo trimmer;
    public final boolean omitEmptyStrings;
    public int offset = 0;
    public int limit;

    public AbstractSplitIterator(zzx strategy, CharSequence charSequence) {
        this.trimmer = strategy.a;
        this.omitEmptyStrings = strategy.b;
        this.limit = Integer.MAX_VALUE;
        this.toSplit = charSequence;
    }

    public abstract int separatorEnd(int i);

    public abstract int findSeparator(int i);

    @Override
    @CheckForNull
    public final Object computeNext() {
        int start = this.offset;
        int end;
        while (true) {
            int current = this.offset;
            if (current == -1) {
                endOfData();
                return null;
            }
            end = findSeparator(current);
            int next;
            // With no further separator, this piece runs to the end of the input, and the next
            // call finds offset -1 and ends the iteration.
            if (end == -1) {
                end = this.toSplit.length();
                this.offset = -1;
                next = -1;
            } else {
                next = separatorEnd(end);
                this.offset = next;
            }
            if (next == start) {
                // empty separator match: step past it and search again
                next++;
                this.offset = next;
                if (next > this.toSplit.length()) {
                    this.offset = -1;
                }
                continue;
            }
            if (start < end) {
                this.toSplit.charAt(start);
            }
            if (start < end) {
                this.toSplit.charAt(end - 1);
            }
            // When omitEmptyStrings is set, an empty piece (start == end) is dropped and the loop
            // restarts from the new offset.
            if (!this.omitEmptyStrings || start != end) {
                break;
            }
            start = this.offset;
        }
        int limit = this.limit;
        // On the last allowed piece, the rest of the input becomes one piece. For example, with
        // limit 1 on "a,b,c" the comma at 1 gives end 1, then end becomes 5 and "a,b,c" is
        // returned.
        if (limit == 1) {
            end = this.toSplit.length();
            this.offset = -1;
            if (end > start) {
                this.toSplit.charAt(end - 1);
            }
        } else {
            this.limit = limit - 1;
        }
        return this.toSplit.subSequence(start, end).toString();
    }
}
