/*
 * Bidirectional list iterator over indices 0 to size-1, with each element supplied by the
 * subclass's elementAt. The position field is a cursor that sits between elements.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class IndexedListIterator extends zzak {
    public final int size;
    /**
     * next reads at position and then advances; previous steps back first and then reads there.
     */
    public int position;

    public IndexedListIterator(int size, int position) {
        zzs.zzb(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrementing before reading makes next followed by previous return the same element:
        // from position 2, next reads 2 and leaves 3, and previous then reads 2 again.
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
