/*
 * Window onto a parent zzag list: index i maps to parent index i + offset. Nested sublists are
 * taken straight from the parent with shifted bounds.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

import javax.annotation.CheckForNull;

public final class SubList extends zzag {
    public final zzag parent;
    public final transient int offset;
    public final transient int length;

    public SubList(zzag parent, int offset, int length) {
        super(0);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        return parent.c() + offset + length;
    }

    @Override
    public final int c() {
        return parent.c() + offset;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] e() {
        return parent.e();
    }

    @Override
    public final Object get(int i) {
        zzs.zza(i, length, "index");
        // Example: with offset 3, index 1 reads parent element 4.
        return parent.get(i + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final zzag subList(int fromIndex, int toIndex) {
        zzs.zzc(fromIndex, toIndex, length);
        // Shifting by offset keeps the new view one level deep. For example, subList(1, 2) at
        // offset 3 asks the parent for indices 4 to 5.
        int base = offset;
        return parent.subList(fromIndex + base, toIndex + base);
    }
}
