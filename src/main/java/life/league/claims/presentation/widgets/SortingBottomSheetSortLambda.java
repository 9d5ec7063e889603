/*
 * A two-argument callback that casts its arguments to Integer and SortBy, in that order, and
 * returns ComposableSingletons$SortingBottomSheetKt$2.onSortSelected on them. A wrong type throws
 * ClassCastException.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function2;

public final class SortingBottomSheetSortLambda implements Function2 {
    public SortingBottomSheetSortLambda() {}

    @Override
    public final Object invoke(Object index, Object sortBy) {
        return ComposableSingletons$SortingBottomSheetKt$2.onSortSelected((Integer) index, (SortBy) sortBy);
    }

    public SortingBottomSheetSortLambda(int i) {}
}
