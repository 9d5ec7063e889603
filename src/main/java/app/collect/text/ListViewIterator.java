/*
 * Index-based iterator over a zzag list that fetches each element with list.get, with the size
 * captured at construction.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzag;

public final class ListViewIterator extends IndexedListIterator {
    public final zzag list;

    public ListViewIterator(zzag list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    public final Object elementAt(int i) {
        return list.get(i);
    }
}
