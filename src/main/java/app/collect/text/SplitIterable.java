/*
 * Iterable view over a character sequence. Each iterator() call asks strategy.d for a new iterator
 * over the same sequence, and toString walks one such iterator.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzq;
import com.google.android.gms.internal.common.zzx;

import java.io.IOException;
import java.util.Iterator;

public final class SplitIterable implements Iterable {
    public final zzx strategy;
    public final CharSequence sequence;

    public SplitIterable(zzx strategy, CharSequence charSequence) {
        this.strategy = strategy;
        this.sequence = charSequence;
    }

    @Override
    public final Iterator iterator() {
        return strategy.d(sequence);
    }

    /**
     * Renders the pieces in square brackets, separated by a comma and a space; an empty split
     * gives [].
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator it = iterator();
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(zzq.a(it.next(), ", "));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) ", ");
                    ((Appendable) sb).append(zzq.a(it.next(), ", "));
                }
            }
            sb.append(']');
            return sb.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
