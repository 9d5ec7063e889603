/*
 * Captures every argument of one PaginatedListKt.renderPaginatedList call and replays them,
 * unchanged and in the same order, each time it is invoked with a Composer and an int. The
 * constructor is the only place any field is set, so every invocation renders with the same items,
 * callbacks, layout values and flags.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class PaginatedListContentInvoker implements Function2 {
    public final PaddingValues $contentPadding;

    public final float $spacing;

    /**
     * Holds the caller's SnapshotStateList reference itself, so changes made to that list after
     * construction are seen by later invocations.
     */
    public final SnapshotStateList items;

    public final Modifier modifier;

    public final Function3 itemContent;

    public final Function0 onLoadMore;

    public final Function1 itemKey;

    public final Function6 loadMoreContent;

    public final boolean $hasMore;

    public final Modifier $listModifier;

    public final boolean $reverseLayout;

    public final int $$changed;

    public final int $$changed1;

    public final int $$default;

    /**
     * Stores each argument in its matching field; changed, changed1 and defaultMask go into
     * $$changed, $$changed1 and $$default untouched.
     */
    public PaginatedListContentInvoker(SnapshotStateList items, Function0 onLoadMore, boolean hasMore, Modifier modifier, Modifier listModifier, PaddingValues contentPadding, float spacing, boolean reverseLayout, Function3 itemContent, Function1 itemKey, Function6 loadMoreContent, int changed, int changed1, int defaultMask) {
        this.items = items;
        this.onLoadMore = onLoadMore;
        this.$hasMore = hasMore;
        this.modifier = modifier;
        this.$listModifier = listModifier;
        this.$contentPadding = contentPadding;
        this.$spacing = spacing;
        this.$reverseLayout = reverseLayout;
        this.itemContent = itemContent;
        this.itemKey = itemKey;
        this.loadMoreContent = loadMoreContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invocation's composer and changed come last, after the three stored ints; a composer
        // that is not a Composer or a changed that is not an Integer fails its cast with
        // ClassCastException.
        return PaginatedListKt.renderPaginatedList(this.items, this.onLoadMore, this.$hasMore, this.modifier, this.$listModifier, this.$contentPadding, this.$spacing, this.$reverseLayout, this.itemContent, this.itemKey, this.loadMoreContent, this.$$changed, $$changed1, $$default, (Composer) composer, (Integer) changed);
    }
}
