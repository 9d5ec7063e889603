/*
 * Iterator skeleton that computes each element on demand. hasNext calls computeNext once and
 * caches the result in peeked, and next hands it out and resets the state so the following hasNext
 * computes again. A subclass signals the end by calling endOfData from inside computeNext, which
 * leaves state 3 so hasNext answers false from then on.
 */
package app.collect.text;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

import org.jspecify.annotations.NullMarked;

@NullMarked
public abstract class ComputingIterator implements Iterator {
    // 1 = element ready, 2 = not computed, 3 = done, 4 = computing or failed
    public int state = 2;
    @CheckForNull public Object peeked;

    @CheckForNull
    public abstract Object computeNext();

    @CheckForNull
    @CanIgnoreReturnValue
    public final Object endOfData() {
        state = 3;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == 4) {
            throw new IllegalStateException();
        }
        int ordinal = state - 1;
        if (state == 0) {
            throw null;
        }
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        // Setting state 4 before computing means a reentrant hasNext, or any call after
        // computeNext has thrown, fails with IllegalStateException.
        state = 4;
        peeked = computeNext();
        if (state == 3) {
            return false;
        }
        state = 1;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 2;
        Object obj = peeked;
        peeked = null;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
